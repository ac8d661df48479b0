/*
 * Base for local cast-context implementations, plus a factory that turns an IBinder into a
 * CastContext2.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.cast.x_2;

public abstract class CastContextStub extends x_2 implements CastContext2 {
    public static CastContext2 asInterface(IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ICastContext");
        // A binder already implementing CastContext2 under this descriptor in the same process is
        // returned directly; any other binder is wrapped in a CastContextProxy.
        return queryLocalInterface instanceof CastContext2 ? (CastContext2) queryLocalInterface : new CastContextProxy(binder);
    }

    protected CastContextStub() {
        super(null);
    }
}
