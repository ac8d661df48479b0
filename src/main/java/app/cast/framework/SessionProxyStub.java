/*
 * Receiving side of the session-proxy contract, where E maps an incoming call code to one of the
 * SessionProxy2 methods, decoding arguments from data and writing results to reply. Codes 2, 3, 7,
 * 8 and 9 each carry one Bundle, for updated, starting, resuming, ending and suspending. Code 4
 * carries the active flag, while codes 1 and 5 take no input and return the handle and the
 * duration.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.l0_2;
import com.google.android.gms.internal.cast.x_2;

import wrapping.WrappedObject;

public abstract class SessionProxyStub extends x_2 implements SessionProxy2 {
    public SessionProxyStub() {
        super("com.google.android.gms.cast.framework.ISessionProxy");
    }

    @Override
    protected final boolean E(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            WrappedObject handle = getSessionHandle();
            reply.writeNoException();
            // The handle is written after the no-exception header, so a reader must consume that
            // header first.
            l0_2.f(reply, handle);
        } else if (code == 2) {
            // Each Bundle is read through Bundle.CREATOR, and l0_2.b(data) runs before the session
            // method is called.
            Bundle bundle = (Bundle) l0_2.a(data, Bundle.CREATOR);
            l0_2.b(data);
            onSessionUpdated(bundle);
            reply.writeNoException();
        } else if (code == 3) {
            Bundle bundle = (Bundle) l0_2.a(data, Bundle.CREATOR);
            l0_2.b(data);
            onSessionStarting(bundle);
            reply.writeNoException();
        } else if (code == 4) {
            boolean active = l0_2.g(data);
            l0_2.b(data);
            setActive(active);
            reply.writeNoException();
        } else if (code == 5) {
            long duration = getSessionDuration();
            reply.writeNoException();
            // The duration goes out as a long after the header.
            reply.writeLong(duration);
        } else if (code == 6) {
            reply.writeNoException();
            // Code 6 returns the constant 12451000 without reading data.
            reply.writeInt(12451000);
        } else if (code == 7) {
            Bundle bundle = (Bundle) l0_2.a(data, Bundle.CREATOR);
            l0_2.b(data);
            onSessionResuming(bundle);
            reply.writeNoException();
        } else if (code == 8) {
            Bundle bundle = (Bundle) l0_2.a(data, Bundle.CREATOR);
            l0_2.b(data);
            onSessionEnding(bundle);
            reply.writeNoException();
        } else if (code != 9) {
            return false;
        } else {
            Bundle bundle = (Bundle) l0_2.a(data, Bundle.CREATOR);
            l0_2.b(data);
            onSessionSuspending(bundle);
            reply.writeNoException();
        }
        return true;
    }
}
