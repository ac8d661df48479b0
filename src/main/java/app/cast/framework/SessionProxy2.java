/*
 * Binder-facing contract a session exposes: lifecycle notifications carrying a Bundle for
 * starting, resuming, updating, suspending and ending, plus an active flag, its duration and a
 * wrapped handle to the session itself.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import wrapping.WrappedObject;

public interface SessionProxy2 extends IInterface {
    long getSessionDuration() throws RemoteException;

    WrappedObject getSessionHandle() throws RemoteException;

    void onSessionEnding(Bundle bundle) throws RemoteException;

    void onSessionResuming(Bundle bundle) throws RemoteException;

    void onSessionStarting(Bundle bundle) throws RemoteException;

    void onSessionSuspending(Bundle bundle) throws RemoteException;

    void onSessionUpdated(Bundle bundle) throws RemoteException;

    void setActive(boolean active) throws RemoteException;
}
