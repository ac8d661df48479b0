/*
 * Binder interface for one session, offering integer and boolean state queries, a wrapped router
 * handle and three integer setters. Every call can throw RemoteException, so callers must handle a
 * lost connection.
 */
package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

public interface ISession extends IInterface {
    int getSessionId() throws RemoteException;

    int getSessionState() throws RemoteException;

    hb.a_2 getWrappedMediaRouter() throws RemoteException;

    boolean isConnected() throws RemoteException;

    boolean isOpen() throws RemoteException;

    boolean isRemoteControl() throws RemoteException;

    void setDebugLevel(int value) throws RemoteException;

    void setLaunchState(int value) throws RemoteException;

    void setVolumeDelta(int value) throws RemoteException;
}
