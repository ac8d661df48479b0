/*
 * Client-side binder proxy for the reconnection service. Each lifecycle call writes its arguments
 * into a request parcel and sends it under a fixed transaction code: 1 create, 2 start, 3 bind, 4
 * destroy. Calls that return a value read it from the reply and recycle the reply before
 * returning.
 */
package app.cast.framework;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReconnectionServiceProxy extends com.google.android.gms.internal.cast.a_2 implements IReconnectionService {
    @Override // app.cast.framework.IReconnectionService
    public final int onStartCommand(Intent intent, int flags, int startId) throws RemoteException {
        Parcel data = E();
        // Intent, flags and startId must be written in this order because the receiving side reads
        // them in the same sequence.
        com.google.android.gms.internal.cast.l0_2.d(data, intent);
        data.writeInt(flags);
        data.writeInt(startId);
        Parcel reply = h0(2, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override // app.cast.framework.IReconnectionService
    public final void onDestroy() throws RemoteException {
        G1(4, E());
    }

    @Override // app.cast.framework.IReconnectionService
    public final void onCreate() throws RemoteException {
        G1(1, E());
    }

    @Override // app.cast.framework.IReconnectionService
    public final IBinder onBind(Intent intent) throws RemoteException {
        Parcel data = E();
        com.google.android.gms.internal.cast.l0_2.d(data, intent);
        Parcel reply = h0(3, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }

    ReconnectionServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.IReconnectionService");
    }
}
