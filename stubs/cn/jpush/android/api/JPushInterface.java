// Stand-in for the push service's entry point (cn.jpush.android.api.JPushInterface), whose SDK is
// not served and would talk to the push servers. Here nothing leaves the device: init gives the
// install a registration id of its own, kept in the app's preferences, and the other calls only
// keep or drop local state.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "push_service";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";

    private static volatile boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /** Registers this install: the first call makes its registration id, later calls keep it. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_REGISTRATION_ID, null) == null) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        if (debugMode) {
            Log.d(TAG, "init: registration id " + getRegistrationID(context));
        }
    }

    /** The id made by init; empty before this install has been registered. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        if (debugMode) {
            Log.d(TAG, "deleteAlias: sequence " + sequence);
        }
    }

    /** Opening reports go to the push servers, which this host has not: only logged. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK, String platformMsgId) {
        if (debugMode) {
            Log.d(TAG, "notification opened: " + msgId + " (" + whichPushSDK + ")");
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
