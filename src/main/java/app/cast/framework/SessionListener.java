/*
 * Typed receiver for session events, where T bounds the SessionHandle subtype; ListenerProxy
 * forwards only sessions that match the class it was given.
 */
package app.cast.framework;

public interface SessionListener<T extends SessionHandle> {
    void onActiveChanged(T session, boolean active);

    void onEnded(T session);

    void onMessageReceived(T session, String message);

    void onResumeFailed(T session, int code);

    void onStarted(T session);

    void onStartFailed(T session, int code);

    void onStatusChanged(T session, int code);

    void onMetadataChanged(T session, String metadata);

    void onSuspended(T session, int code);
}
