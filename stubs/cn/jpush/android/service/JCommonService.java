// Stand-in for the push SDK's common service base (cn.jpush.android.service.JCommonService), which
// the app subclasses so the SDK can keep its connection in the app's process. No connection is
// made on this host: it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
