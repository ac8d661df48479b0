/*
 * Binder stub that exposes a SessionProvider to the remote side by delegating each call to it.
 */
package app.cast.framework;

import wrapping.WrappedObject;

final class ProviderBridge extends SessionProviderStub {
    /**
     * The owning provider; SessionProvider creates one bridge per instance and returns it from
     * getBinder.
     */
    final SessionProvider provider;

    ProviderBridge(SessionProvider sessionProvider, ProviderBridgeMarker marker) {
        this.provider = sessionProvider;
    }

    @Override
    public final WrappedObject getSessionForApp(String sessionId) {
        SessionHandle session = this.provider.createSession(sessionId);
        // When the provider creates no session, null is returned instead of a wrapper.
        if (session == null) {
            return null;
        }
        return session.getWrapper();
    }

    @Override
    public final String getApplicationId() {
        return this.provider.getCategory();
    }

    @Override
    public final boolean isSessionAvailable() {
        return this.provider.isSessionEnabled();
    }
}
