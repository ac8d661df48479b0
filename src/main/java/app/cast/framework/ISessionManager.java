/*
 * Binder interface for adding and removing session listeners and providers, reading a version and
 * two wrapped handles, and setting two boolean options. Each add call has a matching remove call
 * that takes the same type.
 */
package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

public interface ISessionManager extends IInterface {
    void addSessionListener(ISessionManagerListener listener) throws RemoteException;

    void addSessionProvider(b0_2 provider) throws RemoteException;

    hb.a_2 getCastContext() throws RemoteException;

    int getVersion() throws RemoteException;

    hb.a_2 getWrapperContext() throws RemoteException;

    void removeSessionListener(ISessionManagerListener listener) throws RemoteException;

    void removeSessionProvider(b0_2 provider) throws RemoteException;

    void setSessionOptions(boolean first, boolean second) throws RemoteException;
}
