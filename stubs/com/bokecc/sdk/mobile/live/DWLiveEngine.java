// Stand-in for the CC live SDK's live engine (com.bokecc, not served; live video is not rebuilt
// here): init keeps the one engine, which getInstance returns from then on.
package com.bokecc.sdk.mobile.live;

import android.app.Application;

public final class DWLiveEngine {
    private static DWLiveEngine instance;
    public final Application application;
    public final boolean debug;

    private DWLiveEngine(Application application, boolean debug) {
        this.application = application;
        this.debug = debug;
    }

    public static DWLiveEngine getInstance() {
        return instance;
    }

    public static void init(Application application, boolean debug) {
        instance = new DWLiveEngine(application, debug);
    }
}
