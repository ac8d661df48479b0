/*
 * Client-side binder proxy for one session. The setters each write a single int and send it under
 * codes 15, 12 and 13. The getters send an empty request under codes 1, 5, 6, 9, 17 and 18 and
 * read one value from the reply. Each value is read into a local before the reply is recycled, so
 * nothing touches the parcel afterwards.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionProxy extends com.google.android.gms.internal.cast.a_2 implements ISession {
    @Override // app.cast.framework.ISession
    public final void setVolumeDelta(int value) throws RemoteException {
        Parcel data = E();
        data.writeInt(value);
        G1(15, data);
    }

    @Override // app.cast.framework.ISession
    public final void setLaunchState(int value) throws RemoteException {
        Parcel data = E();
        data.writeInt(value);
        G1(12, data);
    }

    @Override // app.cast.framework.ISession
    public final void setDebugLevel(int value) throws RemoteException {
        Parcel data = E();
        data.writeInt(value);
        G1(13, data);
    }

    @Override // app.cast.framework.ISession
    public final boolean isConnected() throws RemoteException {
        Parcel reply = h0(5, E());
        // Booleans are read through l0_2.g, and isOpen and isRemoteControl use the same helper.
        boolean result = com.google.android.gms.internal.cast.l0_2.g(reply);
        reply.recycle();
        return result;
    }

    @Override // app.cast.framework.ISession
    public final int getSessionState() throws RemoteException {
        // Session state and session id each read a single int, under codes 17 and 18.
        Parcel reply = h0(17, E());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override // app.cast.framework.ISession
    public final int getSessionId() throws RemoteException {
        Parcel reply = h0(18, E());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override // app.cast.framework.ISession
    public final hb.a_2 getWrappedMediaRouter() throws RemoteException {
        Parcel reply = h0(1, E());
        // The router handle arrives as a strong binder and is converted into a wrapped handle
        // before the reply is recycled.
        hb.a_2 wrapper = hb.a_2.a_3.h0(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override // app.cast.framework.ISession
    public final boolean isRemoteControl() throws RemoteException {
        Parcel reply = h0(9, E());
        boolean result = com.google.android.gms.internal.cast.l0_2.g(reply);
        reply.recycle();
        return result;
    }

    @Override // app.cast.framework.ISession
    public final boolean isOpen() throws RemoteException {
        Parcel reply = h0(6, E());
        boolean result = com.google.android.gms.internal.cast.l0_2.g(reply);
        reply.recycle();
        return result;
    }

    SessionProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISession");
    }
}
