// Stand-in for JCore's collection-consent switch (cn.jiguang.api.utils.JCollectionAuth), part of
// the push service's SDK, which is not served. It keeps the last consent the app gave.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    /** The last value given to setAuth; collection is allowed until the app says otherwise. */
    public static volatile boolean auth = true;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }
}
