// Stand-in for the push service's entry point (cn.jpush.android.api.JPushInterface), whose SDK is
// not served and would talk to the push servers. Here nothing leaves the device: init gives the
// install a registration id of its own, kept in the app's preferences, and reports it to the app's
// message service (the service its manifest declares for RECEIVER_MESSAGE); the other calls only
// keep or drop local state. No message arrives by itself: the host or a test hands one in through
// notificationArrived.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Log;

import cn.jpush.android.service.JPushMessageService;

import java.util.List;

import java.util.UUID;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "push_service";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    /** The action of the app's message service, whose callbacks receive what the push service delivers. */
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";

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
        JPushMessageService service = messageService(context);
        if (service != null) {
            service.onRegister(context, getRegistrationID(context));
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

    /** Stand-in only: a notification the push servers sent has arrived; the app's message service handles it. */
    public static void notificationArrived(Context context, NotificationMessage message) {
        JPushMessageService service = messageService(context);
        if (service != null) {
            service.onNotifyMessageArrived(context, message);
        }
    }

    /** The message service the app declares, or null when it declares none. */
    private static JPushMessageService messageService(Context context) {
        Intent intent = new Intent(ACTION_RECEIVER_MESSAGE).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, 0);
        if (found.isEmpty()) {
            return null;
        }
        try {
            return (JPushMessageService) Class.forName(found.get(0).serviceInfo.name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
