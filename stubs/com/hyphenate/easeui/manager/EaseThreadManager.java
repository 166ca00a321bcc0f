// Stand-in for the IM UI kit's thread helper (com.hyphenate.easeui.manager.EaseThreadManager): runs
// work off the main thread.
package com.hyphenate.easeui.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EaseThreadManager {

    private static final EaseThreadManager INSTANCE = new EaseThreadManager();

    private final ExecutorService io = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ease-io");
        t.setDaemon(true);
        return t;
    });

    public static EaseThreadManager getInstance() {
        return INSTANCE;
    }

    private EaseThreadManager() {
    }

    public void runOnIOThread(Runnable runnable) {
        io.execute(runnable);
    }
}
