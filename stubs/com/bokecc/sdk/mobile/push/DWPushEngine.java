// Stand-in for the CC live SDK's push (broadcasting) engine (com.bokecc, not served; live video is
// not rebuilt here): init keeps the one engine, which getInstance returns from then on.
package com.bokecc.sdk.mobile.push;

import android.content.Context;

public final class DWPushEngine {
    private static DWPushEngine instance;
    public final Context context;
    public final boolean debug, saveLog;

    private DWPushEngine(Context context, boolean debug, boolean saveLog) {
        this.context = context;
        this.debug = debug;
        this.saveLog = saveLog;
    }

    public static DWPushEngine getInstance() {
        return instance;
    }

    public static void init(Context context, boolean debug, boolean saveLog) {
        instance = new DWPushEngine(context, debug, saveLog);
    }
}
