/*
 * Adapts session-manager callbacks that arrive as WrappedObject values into calls on a typed
 * SessionListener. Each callback unwraps its object to a SessionHandle and checks it against the
 * class given at construction. It forwards the session only when that check passes and a listener
 * is present, so sessions of other classes are dropped silently. Every incoming callback is routed
 * to one fixed listener method, noted above each override.
 */
package app.cast.framework;

import android.os.RemoteException;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import wrapping.ObjectWrapping;
import wrapping.WrappedObject;

public final class ListenerProxy extends SessionManagerListenerStub {
    /**
     * Receives the forwarded events; when it is null, every callback does nothing.
     */
    @NotOnlyInitialized
    private final SessionListener listener;
    /**
     * Runtime filter class: only sessions that are instances of it are cast and passed on.
     */
    private final Class sessionClass;

    /**
     * An end-failed callback with its code goes to listener.onResumeFailed.
     */
    @Override
    public final void onSessionEndFailed(WrappedObject wrapped, int code) throws RemoteException {
        // The cast to SessionHandle happens before the class check, so a non-SessionHandle object
        // throws ClassCastException here, while a null session fails isInstance and is dropped.
        SessionHandle session = (SessionHandle) ObjectWrapping.unwrap(wrapped);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onResumeFailed((SessionHandle) this.sessionClass.cast(session), code);
        }
    }

    /**
     * Attach events reach the listener as onStarted.
     */
    @Override
    public final void onSessionAttached(WrappedObject wrapped) throws RemoteException {
        SessionHandle session = (SessionHandle) ObjectWrapping.unwrap(wrapped);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onStarted((SessionHandle) this.sessionClass.cast(session));
        }
    }

    /**
     * Session-ended callbacks with a code go to onStartFailed.
     */
    @Override
    public final void onSessionEnded(WrappedObject wrapped, int code) throws RemoteException {
        SessionHandle session = (SessionHandle) ObjectWrapping.unwrap(wrapped);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onStartFailed((SessionHandle) this.sessionClass.cast(session), code);
        }
    }

    /**
     * Wraps the listener itself, not a session, for the remote side.
     */
    @Override
    public final WrappedObject getWrappedSession() {
        return ObjectWrapping.wrap(this.listener);
    }

    /**
     * The active flag is passed unchanged to onActiveChanged.
     */
    @Override
    public final void onSessionFlag(WrappedObject wrapped, boolean active) throws RemoteException {
        SessionHandle session = (SessionHandle) ObjectWrapping.unwrap(wrapped);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onActiveChanged((SessionHandle) this.sessionClass.cast(session), active);
        }
    }

    /**
     * Resume-failed codes are delivered through onSuspended.
     */
    @Override
    public final void onSessionResumeFailed(WrappedObject wrapped, int code) throws RemoteException {
        SessionHandle session = (SessionHandle) ObjectWrapping.unwrap(wrapped);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSuspended((SessionHandle) this.sessionClass.cast(session), code);
        }
    }

    /**
     * Start-failed codes are delivered through onStatusChanged.
     */
    @Override
    public final void onSessionStartFailed(WrappedObject wrapped, int code) throws RemoteException {
        SessionHandle session = (SessionHandle) ObjectWrapping.unwrap(wrapped);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onStatusChanged((SessionHandle) this.sessionClass.cast(session), code);
        }
    }

    /**
     * The message string goes to onMessageReceived.
     */
    @Override
    public final void onSessionStartedWith(WrappedObject wrapped, String message) throws RemoteException {
        SessionHandle session = (SessionHandle) ObjectWrapping.unwrap(wrapped);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onMessageReceived((SessionHandle) this.sessionClass.cast(session), message);
        }
    }

    /**
     * Suspended callbacks call onEnded.
     */
    @Override
    public final void onSessionSuspended(WrappedObject wrapped) throws RemoteException {
        SessionHandle session = (SessionHandle) ObjectWrapping.unwrap(wrapped);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onEnded((SessionHandle) this.sessionClass.cast(session));
        }
    }

    /**
     * Metadata strings go to onMetadataChanged.
     */
    @Override
    public final void onSessionUpdated(WrappedObject wrapped, String metadata) throws RemoteException {
        SessionHandle session = (SessionHandle) ObjectWrapping.unwrap(wrapped);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onMetadataChanged((SessionHandle) this.sessionClass.cast(session), metadata);
        }
    }

    /**
     * No checks run here: a null listener makes every callback a no-op, and a null class would
     * make the isInstance checks throw NullPointerException.
     */
    public ListenerProxy(SessionListener sessionListener, Class cls) {
        this.listener = sessionListener;
        this.sessionClass = cls;
    }
}
