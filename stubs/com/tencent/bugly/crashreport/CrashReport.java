// Stand-in for Bugly's crash reporting (com.tencent.bugly:crashreport). The served SDK uploads to
// its own servers as soon as it starts, and nothing here may call an outside address; this one
// lets the start-up run and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }

    public static void setAppChannel(Context context, String channel) {
    }
}
