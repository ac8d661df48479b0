/*
 * Receives binder calls for the app visibility listener descriptor and sends each transaction code
 * to an abstract method that a subclass implements.
 */
package app.cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppVisibilityListenerStub extends com.google.android.gms.internal.cast.x_2 implements q1_2 {
    @Override // com.google.android.gms.internal.cast.x_2
    protected final boolean E(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 4 are handled and return true; any other code returns false, so the caller
        // treats it as unknown.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return false;
                    }
                    // Code 4 reads no arguments and answers with a fixed integer after the
                    // no-exception header.
                    reply.writeNoException();
                    reply.writeInt(12451000);
                } else {
                    A();
                    reply.writeNoException();
                }
            } else {
                q();
                reply.writeNoException();
            }
        } else {
            // The object from z() is written only after the header, so the caller can check for an
            // exception before reading it.
            hb.a_2 wrapper = z();
            reply.writeNoException();
            com.google.android.gms.internal.cast.l0_2.f(reply, wrapper);
        }
        return true;
    }

    public AppVisibilityListenerStub() {
        super("com.google.android.gms.cast.framework.IAppVisibilityListener");
    }
}
