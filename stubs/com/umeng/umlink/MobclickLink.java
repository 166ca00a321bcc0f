// Stand-in for the analytics service's deep-link entry (com.umeng.umlink.MobclickLink), not
// served. The install parameters would come from the service's servers, which this host does not
// reach: this install came from no link, so the listener hears of an install with no parameters,
// later on the main looper as the service's answer would come.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class MobclickLink {

    public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstall(new HashMap<String, String>(), Uri.EMPTY));
    }
}
