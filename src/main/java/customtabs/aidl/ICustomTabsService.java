/*
 * Client-side Binder interface for a remote custom tabs service, with two calls: starting a
 * session with a callback and warming up. Proxy wraps the remote IBinder. For each call it fills a
 * data Parcel with the interface descriptor and the arguments, then sends it with a fixed
 * transaction code. The reply is turned into a rethrown exception or a boolean.
 */
package customtabs.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int firstTransactionCode = 0;

        // Client side: marshals each call into a Parcel and sends it to the remote binder
        public static class Proxy implements ICustomTabsService {
            @Override // android.os.IInterface
            public IBinder asBinder() {
                return mRemote;
            }

            public IBinder mRemote;

            public Proxy(IBinder obj) {
                mRemote = obj;
            }

            @Override
            public boolean newSession(ICustomTabsCallback iCustomTabsCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving stub checks this descriptor before reading the arguments, so
                    // it must match the service's descriptor exactly.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The cast means only a callback that extends ICustomTabsCallback.Stub can be
                    // passed; any other implementation throws ClassCastException here.
                    data.writeStrongBinder((ICustomTabsCallback.Stub) iCustomTabsCallback);
                    // Flags 0 make this a blocking call that waits for the reply, and code 3
                    // selects newSession on the remote side.
                    mRemote.transact(3, data, reply, 0);
                    reply.readException();
                    // The service answers with an int, and any nonzero value counts as success.
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels are recycled even when transact or readException throws, so
                    // each call returns the pooled Parcels it took.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean warmup(long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(value);
                    mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    boolean newSession(ICustomTabsCallback iCustomTabsCallback) throws RemoteException;

    boolean warmup(long value) throws RemoteException;
}
