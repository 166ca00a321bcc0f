// Stand-in for the analytics service's deep-link (U-Link) callback (com.umeng.umlink.UMLinkListener),
// with the three callbacks the app implements.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onInstall(HashMap<?, ?> params, Uri uri);

    void onLink(String path, HashMap<?, ?> params);

    void onError(String error);
}
