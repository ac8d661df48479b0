/*
 * Base class for a local session, plus a factory that returns the local ISession for a binder in
 * the same process, a SessionProxy for any other binder, and null for a null binder.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SessionStub extends com.google.android.gms.internal.cast.x_2 implements ISession {
    public static ISession asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISession");
        if (queryLocalInterface instanceof ISession) {
            return (ISession) queryLocalInterface;
        }
        return new SessionProxy(binder);
    }

    protected SessionStub() {
        super(null);
    }
}
