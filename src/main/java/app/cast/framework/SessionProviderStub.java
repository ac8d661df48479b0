/*
 * Server-side binder dispatcher for a session provider. Codes 1 to 3 call getSessionForApp,
 * isSessionAvailable and getApplicationId on the subclass, code 4 returns a fixed integer, and any
 * other code returns false.
 */
package app.cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class SessionProviderStub extends com.google.android.gms.internal.cast.x_2 implements ISessionProvider {
    @Override // com.google.android.gms.internal.cast.x_2
    protected final boolean E(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return false;
                    }
                    reply.writeNoException();
                    reply.writeInt(12451000);
                } else {
                    String applicationId = getApplicationId();
                    reply.writeNoException();
                    reply.writeString(applicationId);
                }
            } else {
                boolean isSessionAvailable = isSessionAvailable();
                reply.writeNoException();
                // The boolean is written through l0_2.c after the no-exception header.
                com.google.android.gms.internal.cast.l0_2.c(reply, isSessionAvailable);
            }
        } else {
            // Code 1 is the only case that reads an argument: the session id string is read, then
            // l0_2.b runs before the lookup.
            String sessionId = data.readString();
            com.google.android.gms.internal.cast.l0_2.b(data);
            hb.a_2 sessionForApp = getSessionForApp(sessionId);
            reply.writeNoException();
            com.google.android.gms.internal.cast.l0_2.f(reply, sessionForApp);
        }
        return true;
    }

    public SessionProviderStub() {
        super("com.google.android.gms.cast.framework.ISessionProvider");
    }
}
