/*
 * Binder interface that reports an application id and whether a session is available, and returns
 * a wrapped session for a given session id.
 */
package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

public interface ISessionProvider extends IInterface {
    String getApplicationId() throws RemoteException;

    hb.a_2 getSessionForApp(String sessionId) throws RemoteException;

    boolean isSessionAvailable() throws RemoteException;
}
