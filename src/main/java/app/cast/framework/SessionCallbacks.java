/*
 * Binder-facing callbacks for session start and end notifications, plus access to a wrapped
 * session object.
 */
package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import wrapping.WrappedObject;

public interface SessionCallbacks extends IInterface {
    void notifyStarted() throws RemoteException;

    void notifyEnded() throws RemoteException;

    WrappedObject getSessionWrapper() throws RemoteException;
}
