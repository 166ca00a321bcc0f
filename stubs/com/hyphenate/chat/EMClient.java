// Stand-in for the IM SDK's client (com.hyphenate.chat.EMClient). The IM SDK is not served and
// would talk to the IM servers; here the client lives in memory: a login takes any non-empty
// user name, and the managers keep conversations, messages, group announcements and settings for
// as long as the process lives, as the IM servers keep them across the app's starts (the server
// stand-in hands in the class groups' announcements and history at its start). As with the real
// client, results come back on a worker thread, never on the main one (callers post to the UI
// thread, and some prepare a Looper there).
package com.hyphenate.chat;

import android.content.Context;
import android.util.Log;

import com.hyphenate.EMCallBack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class EMClient {

    static final int ERROR_GENERAL = 1;
    static final int ERROR_ALREADY_LOGGED_IN = 200;
    static final int ERROR_NOT_LOGGED_IN = 201;

    private static final String TAG = "EMClient";
    private static final EMClient INSTANCE = new EMClient();
    private static final AtomicInteger THREADS = new AtomicInteger();
    /** One worker per pending result, so a callback that never returns holds up no other. */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "im-callback-" + THREADS.incrementAndGet());
        t.setDaemon(true);
        return t;
    });

    private Context appContext;
    private EMOptions options;
    private String appKey;
    private boolean debugMode;
    private volatile boolean sdkInited;
    private volatile String currentUser;

    private final EMChatManager chatManager;
    private final EMGroupManager groupManager;
    private final EMPushManager pushManager;
    private final EMUserInfoManager userInfoManager;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    private EMClient() {
        chatManager = new EMChatManager(this);
        groupManager = new EMGroupManager(this);
        pushManager = new EMPushManager();
        userInfoManager = new EMUserInfoManager(this);
    }

    /** A first call for an application starts it logged out; later calls change nothing. */
    public synchronized void init(Context context, EMOptions options) {
        Context app = context.getApplicationContext();
        if (sdkInited && app == appContext) {
            return;
        }
        currentUser = null;
        this.appContext = app;
        this.options = options;
        this.sdkInited = true;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void changeAppkey(String appkey) {
        this.appKey = appkey;
    }

    public boolean isSdkInited() {
        return sdkInited;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    /** True while a login of this process holds (the client keeps no login across processes). */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** Nothing lies between this client and its store, so a logged-in client is connected. */
    public boolean isConnected() {
        return currentUser != null;
    }

    String getCurrentUser() {
        return currentUser;
    }

    public void login(String username, String password, EMCallBack callback) {
        runAsync(() -> {
            String error = null;
            int code = ERROR_GENERAL;
            synchronized (this) {
                if (!sdkInited) {
                    error = "IM SDK not initialized";
                } else if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
                    error = "user name and password must not be empty";
                } else if (currentUser != null) {
                    code = ERROR_ALREADY_LOGGED_IN;
                    error = "already logged in as " + currentUser;
                } else {
                    currentUser = username;
                }
            }
            if (debugMode) {
                Log.d(TAG, "login " + username + (error == null ? ": ok" : ": " + error));
            }
            if (callback == null) {
                return;
            }
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(code, error);
            }
        });
    }

    public synchronized void logout(boolean unbindToken) {
        currentUser = null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    static void runAsync(Runnable task) {
        WORKERS.execute(task);
    }

}
