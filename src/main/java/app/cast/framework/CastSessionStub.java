/*
 * Base for local CastSession implementations and a factory converting an IBinder into a
 * CastSession.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.cast.x_2;

public abstract class CastSessionStub extends x_2 implements CastSession {
    public static CastSession asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The local object is returned when the binder lives in this process and implements
        // CastSession; otherwise it is wrapped in CastSessionProxy, and a null binder gives null.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ICastSession");
        return queryLocalInterface instanceof CastSession ? (CastSession) queryLocalInterface : new CastSessionProxy(binder);
    }

    protected CastSessionStub() {
        super("com.google.android.gms.cast.framework.ICastSession");
    }
}
