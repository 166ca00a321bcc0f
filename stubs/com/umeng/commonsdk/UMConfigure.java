// Stand-in for the analytics service's set-up (com.umeng.commonsdk.UMConfigure), not served. No
// statistics are sent from this host: it keeps what the app configured, and whether it was only
// pre-initialised or fully initialised.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile int deviceType;
    private static volatile boolean preInitialized;
    private static volatile boolean initialized;

    /** Before consent: records the key and channel, collects nothing. */
    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        preInitialized = true;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        initialized = true;
    }
}
