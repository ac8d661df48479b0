/*
 * Client-side binder proxy for the session manager. Each method packs its arguments into a request
 * parcel and sends it under its own code, and getters read their result from the reply, which is
 * recycled before returning. The codes are 1 cast context, 2 remove listener, 3 add listener, 4
 * remove provider, 5 add provider, 6 options, 7 wrapper context and 8 version.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionManagerProxy extends com.google.android.gms.internal.cast.a_2 implements ISessionManager {
    @Override // app.cast.framework.ISessionManager
    public final void setSessionOptions(boolean first, boolean second) throws RemoteException {
        Parcel data = E();
        // Both flags are sent as given, first before second.
        com.google.android.gms.internal.cast.l0_2.c(data, first);
        com.google.android.gms.internal.cast.l0_2.c(data, second);
        G1(6, data);
    }

    @Override // app.cast.framework.ISessionManager
    public final void addSessionListener(ISessionManagerListener listener) throws RemoteException {
        Parcel data = E();
        // Add and remove write the listener in the same way and differ only in their code, 3
        // against 2.
        com.google.android.gms.internal.cast.l0_2.f(data, listener);
        G1(3, data);
    }

    @Override // app.cast.framework.ISessionManager
    public final void addSessionProvider(b0_2 provider) throws RemoteException {
        Parcel data = E();
        // Providers are added under code 5 and removed under code 4, with the same packing.
        com.google.android.gms.internal.cast.l0_2.f(data, provider);
        G1(5, data);
    }

    @Override // app.cast.framework.ISessionManager
    public final int getVersion() throws RemoteException {
        // The version request carries no arguments, and the reply holds a single int.
        Parcel reply = h0(8, E());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override // app.cast.framework.ISessionManager
    public final hb.a_2 getCastContext() throws RemoteException {
        Parcel reply = h0(1, E());
        // The reply binder is converted to a wrapped handle before the reply is recycled, because
        // the parcel must not be read after recycling.
        hb.a_2 wrapper = hb.a_2.a_3.h0(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override // app.cast.framework.ISessionManager
    public final void removeSessionProvider(b0_2 provider) throws RemoteException {
        Parcel data = E();
        com.google.android.gms.internal.cast.l0_2.f(data, provider);
        G1(4, data);
    }

    @Override // app.cast.framework.ISessionManager
    public final hb.a_2 getWrapperContext() throws RemoteException {
        Parcel reply = h0(7, E());
        hb.a_2 wrapper = hb.a_2.a_3.h0(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override // app.cast.framework.ISessionManager
    public final void removeSessionListener(ISessionManagerListener listener) throws RemoteException {
        Parcel data = E();
        com.google.android.gms.internal.cast.l0_2.f(data, listener);
        G1(2, data);
    }

    SessionManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISessionManager");
    }
}
