/*
 * Server-side binder dispatcher for session manager listener callbacks. Each incoming code selects
 * one method, reads that method's arguments from the request parcel in a fixed order, calls the
 * subclass implementation and writes a no-exception header to the reply. Codes 1 to 11 return true
 * and any other code returns false. Code 1 is the only case that writes an object back, and code
 * 11 answers with a fixed integer.
 */
package app.cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class SessionManagerListenerStub extends com.google.android.gms.internal.cast.x_2 implements ISessionManagerListener {
    @Override // com.google.android.gms.internal.cast.x_2
    protected final boolean E(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code map: 1 getWrappedSession, 2 attached, 3 started, 4 start failed, 5 suspended, 6 end
        // failed, 7 updated, 8 flag, 9 ended, 10 resume failed; a sender must use the same
        // numbering.
        switch (code) {
            case 1: {
                hb.a_2 wrappedSession = getWrappedSession();
                // The header goes before the result so the caller can check for an exception
                // first.
                reply.writeNoException();
                com.google.android.gms.internal.cast.l0_2.f(reply, wrappedSession);
                return true;
            }
            case 2: {
                // Every event case reads the session binder first and converts it to a wrapped
                // handle, so a sender must write the session before any detail value.
                hb.a_2 session = hb.a_2.a_3.h0(data.readStrongBinder());
                // In every event case l0_2.b runs after all arguments are read and before the
                // implementation is called.
                com.google.android.gms.internal.cast.l0_2.b(data);
                onSessionAttached(session);
                reply.writeNoException();
                return true;
            }
            case 3: {
                hb.a_2 session = hb.a_2.a_3.h0(data.readStrongBinder());
                String value = data.readString();
                com.google.android.gms.internal.cast.l0_2.b(data);
                onSessionStartedWith(session, value);
                reply.writeNoException();
                return true;
            }
            case 4: {
                hb.a_2 session = hb.a_2.a_3.h0(data.readStrongBinder());
                int value = data.readInt();
                com.google.android.gms.internal.cast.l0_2.b(data);
                onSessionStartFailed(session, value);
                reply.writeNoException();
                return true;
            }
            case 5: {
                hb.a_2 session = hb.a_2.a_3.h0(data.readStrongBinder());
                com.google.android.gms.internal.cast.l0_2.b(data);
                onSessionSuspended(session);
                reply.writeNoException();
                return true;
            }
            case 6: {
                hb.a_2 session = hb.a_2.a_3.h0(data.readStrongBinder());
                int value = data.readInt();
                com.google.android.gms.internal.cast.l0_2.b(data);
                onSessionEndFailed(session, value);
                reply.writeNoException();
                return true;
            }
            case 7: {
                hb.a_2 session = hb.a_2.a_3.h0(data.readStrongBinder());
                String value = data.readString();
                com.google.android.gms.internal.cast.l0_2.b(data);
                onSessionUpdated(session, value);
                reply.writeNoException();
                return true;
            }
            case 8: {
                hb.a_2 session = hb.a_2.a_3.h0(data.readStrongBinder());
                // Code 8 is the only case with a boolean detail, and it is read through l0_2.g.
                boolean value = com.google.android.gms.internal.cast.l0_2.g(data);
                com.google.android.gms.internal.cast.l0_2.b(data);
                onSessionFlag(session, value);
                reply.writeNoException();
                return true;
            }
            case 9: {
                hb.a_2 session = hb.a_2.a_3.h0(data.readStrongBinder());
                int value = data.readInt();
                com.google.android.gms.internal.cast.l0_2.b(data);
                onSessionEnded(session, value);
                reply.writeNoException();
                return true;
            }
            case 10: {
                hb.a_2 session = hb.a_2.a_3.h0(data.readStrongBinder());
                int value = data.readInt();
                com.google.android.gms.internal.cast.l0_2.b(data);
                onSessionResumeFailed(session, value);
                reply.writeNoException();
                return true;
            }
            case 11:
                reply.writeNoException();
                // Code 11 takes no arguments and returns the same fixed integer as the other stubs
                // here.
                reply.writeInt(12451000);
                return true;
            default:
                // Returning false leaves unknown codes to the caller.
                return false;
        }
    }

    public SessionManagerListenerStub() {
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
    }
}
