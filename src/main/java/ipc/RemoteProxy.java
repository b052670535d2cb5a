/*
 * Client-side binder proxy: sends a request parcel to the remote IBinder and hands back the reply
 * parcel.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteService, IInterface {

    public final IBinder remote;

    public RemoteProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public final Parcel transact(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, and readException rethrows any exception the
            // remote side wrote into the reply. On success the caller owns the reply and must
            // recycle it.
            remote.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException th) {
            reply.recycle();
            throw th;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
