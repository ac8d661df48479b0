/*
 * Wraps a discovery service and returns its wrapped handle; a failed remote call is logged and
 * null is returned.
 */
package app.cast.framework;

import android.os.RemoteException;

public final class DiscoveryManager {
    private static final va.b_2 logger = new va.b_2("DiscoveryManager");
    private final IDiscoveryService service;

    public final hb.a_2 getDiscoveryWrapper() {
        try {
            return this.service.getWrappedThis();
        } catch (RemoteException e) {
            logger.b(e, "Unable to call %s on %s.", "getWrappedThis", IDiscoveryService.class.getSimpleName());
            return null;
        }
    }

    DiscoveryManager(IDiscoveryService service) {
        this.service = service;
    }
}
