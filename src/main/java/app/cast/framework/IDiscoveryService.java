/*
 * Binder interface with one remote call that returns a wrapped handle.
 */
package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDiscoveryService extends IInterface {
    hb.a_2 getWrappedThis() throws RemoteException;
}
