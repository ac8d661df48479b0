/*
 * Caller-side CastSession that turns each method call into a parcel passed to G1 with a fixed
 * code. Each method takes a parcel from E(), writes its arguments in declaration order, then hands
 * the code and parcel to G1. The receiving side must use the same codes and read fields in the
 * same order: 1 state restored, 2 volume, 3 connection failed, 4 application connected, 5
 * disconnected, 6 mute.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.l0_2;

public final class CastSessionProxy extends a_2 implements CastSession {
    /**
     * Binds the remote binder under the ICastSession descriptor, the same string
     * CastSessionStub.asInterface queries.
     */
    CastSessionProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ICastSession");
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String sessionId, String status, boolean relaunched) throws RemoteException {
        Parcel parcel = E();
        // The wire layout follows the argument order: metadata, session id, status, then the
        // relaunched flag.
        l0_2.d(parcel, applicationMetadata);
        parcel.writeString(sessionId);
        parcel.writeString(status);
        l0_2.c(parcel, relaunched);
        G1(4, parcel);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) throws RemoteException {
        Parcel parcel = E();
        l0_2.d(parcel, connectionResult);
        G1(3, parcel);
    }

    @Override
    public final void onDisconnected(int reason) throws RemoteException {
        Parcel parcel = E();
        parcel.writeInt(reason);
        G1(5, parcel);
    }

    @Override
    public final void onStateRestored(Bundle bundle) throws RemoteException {
        Parcel parcel = E();
        l0_2.d(parcel, bundle);
        G1(1, parcel);
    }

    @Override
    public final void setMuted(boolean muted, int code) throws RemoteException {
        Parcel parcel = E();
        l0_2.c(parcel, muted);
        parcel.writeInt(code);
        G1(6, parcel);
    }

    @Override
    public final void setVolume(int volume) throws RemoteException {
        Parcel parcel = E();
        parcel.writeInt(volume);
        G1(2, parcel);
    }
}
