/*
 * Binder interface for a remote open-id service, with a stub and a proxy. asInterface returns
 * either the object in the caller's process or a proxy. The proxy marshals getOpenId into a Parcel
 * transaction and reads the string reply back.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    public static abstract class OpenIdStub extends Binder implements OpenIdService {
        public static class OpenIdProxy implements OpenIdService {
            public IBinder remote;

            public OpenIdProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            // Sends the three strings in transaction 1 and returns the string reply.
            public String getOpenId(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    // Flag 0 makes the call synchronous, so this blocks until the remote side has
                    // written the reply.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // The finally block recycles both parcels whether the transaction succeeds or
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static OpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // If the binder lives in this process and implements OpenIdService, it is used
            // directly. Otherwise every call goes through a new proxy built around the binder.
            IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            return (local == null || !(local instanceof OpenIdService)) ? new OpenIdProxy(binder) : (OpenIdService) local;
        }
    }
}
