/*
 * Base class for a local reconnection service, plus a factory that turns a binder into the service
 * interface.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReconnectionServiceStub extends com.google.android.gms.internal.cast.x_2 implements IReconnectionService {
    public static IReconnectionService asInterface(IBinder binder) {
        // A binder in the same process gives back the local object directly, a remote one gets a
        // proxy, and a null binder gives null.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.IReconnectionService");
        if (queryLocalInterface instanceof IReconnectionService) {
            return (IReconnectionService) queryLocalInterface;
        }
        return new ReconnectionServiceProxy(binder);
    }

    protected ReconnectionServiceStub() {
        super("com.google.android.gms.cast.framework.IReconnectionService");
    }
}
