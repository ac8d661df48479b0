/*
 * Binder-facing contract for a cast context: callers read an extras Bundle, fetch two service
 * interfaces and register SessionCallbacks, and any call may throw RemoteException.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CastContext2 extends IInterface {
    Bundle getExtras() throws RemoteException;

    ISessionManager getCastOptions() throws RemoteException;

    IDiscoveryService getSessionManager() throws RemoteException;

    void registerCallback(SessionCallbacks sessionCallbacks) throws RemoteException;
}
