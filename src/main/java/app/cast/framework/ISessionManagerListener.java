/*
 * Binder callback interface through which session lifecycle events arrive, each carrying the
 * session as a wrapped handle and most also carrying an integer, string or boolean detail. It also
 * returns its own wrapped session, and every method can throw RemoteException.
 */
package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

public interface ISessionManagerListener extends IInterface {
    hb.a_2 getWrappedSession() throws RemoteException;

    void onSessionAttached(hb.a_2 session) throws RemoteException;

    void onSessionEndFailed(hb.a_2 session, int value) throws RemoteException;

    void onSessionEnded(hb.a_2 session, int value) throws RemoteException;

    void onSessionFlag(hb.a_2 session, boolean value) throws RemoteException;

    void onSessionResumeFailed(hb.a_2 session, int value) throws RemoteException;

    void onSessionStartFailed(hb.a_2 session, int value) throws RemoteException;

    void onSessionStartedWith(hb.a_2 session, String value) throws RemoteException;

    void onSessionSuspended(hb.a_2 session) throws RemoteException;

    void onSessionUpdated(hb.a_2 session, String value) throws RemoteException;
}
