/*
 * Binder stub that forwards each SessionProxy2 call to one SessionHandle, so remote callers drive
 * the session's lifecycle hooks without holding the session directly.
 */
package app.cast.framework;

import android.os.Bundle;

import wrapping.ObjectWrapping;
import wrapping.WrappedObject;

final class SessionProxyAdapter extends SessionProxyStub {
    /**
     * The target session; every method delegates to it with arguments unchanged and without null
     * checks.
     */
    final SessionHandle session;

    SessionProxyAdapter(SessionHandle sessionHandle, SessionBridgeMarker marker) {
        this.session = sessionHandle;
    }

    @Override
    public final void setActive(boolean active) {
        this.session.setActive(active);
    }

    @Override
    public final void onSessionUpdated(Bundle bundle) {
        this.session.onUpdated(bundle);
    }

    @Override
    public final void onSessionStarting(Bundle bundle) {
        this.session.onStarting(bundle);
    }

    /**
     * Wraps the session object itself so the remote side can refer back to it.
     */
    @Override
    public final WrappedObject getSessionHandle() {
        return ObjectWrapping.wrap(this.session);
    }

    @Override
    public final long getSessionDuration() {
        // The duration comes straight from the session's getDuration, with no conversion.
        return this.session.getDuration();
    }

    @Override
    public final void onSessionResuming(Bundle bundle) {
        this.session.onResuming(bundle);
    }

    @Override
    public final void onSessionSuspending(Bundle bundle) {
        this.session.onSuspending(bundle);
    }

    @Override
    public final void onSessionEnding(Bundle bundle) {
        this.session.onEnding(bundle);
    }
}
