/*
 * Supplies the push token, reusing the stored one unless it is missing or empty, or was saved
 * under a different app version or system build. In those cases callers are queued and the token
 * loader is started with this object as its callback. A loaded token is stored together with the
 * current version and build, any distinct previous token is unregistered, and queued callers
 * receive onTokenChanged. A load failure gives each queued caller onFailed.
 */
package eu.ralravik.javalib.push;

import java.util.HashSet;
import java.util.Set;

public class UserTokenManagerImpl implements UserTokenManager, UserTokenManager.LoadTokenListener {

    // region fields

    private Set<LoadTokenListener> listenersFCM = new HashSet<>();
    /**
     * Holds the token plus the app version and system build it was saved under.
     */
    private final DataStorage dataStorage;
    private final String currentAppVersion;
    private final TokenLoader fcmTokenLoader;
    private final String systemBuild;
    private final Subscriber subscriber;

    // endregion

    // region constructors

    public UserTokenManagerImpl(DataStorage ds, String systemBuild, String appVer, TokenLoader fcmTokenLoader, Subscriber sbscr) {
        dataStorage = ds;
        currentAppVersion = appVer;
        this.fcmTokenLoader = fcmTokenLoader;
        this.systemBuild = systemBuild;
        this.subscriber = sbscr;
    }

    // endregion

    // region private methods

    private void unregisterIfNeeded(String fcmToken, Subscriber sbscr, String currentToken) {
        // Only a non-empty previous token that differs from the new one is unsubscribed, and the
        // result is ignored.
        if (currentToken != null && !currentToken.isEmpty() && !currentToken.equals(fcmToken)) {
            sbscr.unSubscribeToken(currentToken, new Subscriber.Listener() {
                @Override
                public void onFailed() {
                    // ok, we tried
                }

                @Override
                public void onSuccess() {
                    // ok, that was easy
                }
            });
        }

    }

    // endregion

    @Override
    public void loadToken(LoadTokenListener listener) {
        String fcmToken = dataStorage.getToken();
        String build = dataStorage.getAppVersion();
        String checkedSystemBuild = dataStorage.getSystemBuild();
        // Example: a stored token exists and the stored build matches, but the stored app version
        // differs from the current one, so the token is reloaded anyway.
        if (fcmToken == null || fcmToken.equals("") || !currentAppVersion.equals(build) || !systemBuild.equals(checkedSystemBuild)) {
            listenersFCM.add(listener);
            fcmTokenLoader.loadToken(this);
        } else {
            // The stored-token path answers synchronously with onFinished, not onTokenChanged.
            listener.onFinished(fcmToken);
        }
    }

    @Override
    public void setToken(String token) {
        // getToken is read before the storage is overwritten, so the previous token is still
        // available.
        unregisterIfNeeded(token, subscriber, getToken());
        dataStorage.setToken(token);
        dataStorage.setAppVersion(currentAppVersion);
        dataStorage.setSystemBuild(systemBuild);
        // The queue is copied and cleared before notifying, so a listener that calls loadToken
        // again is queued for the next load instead of joining the set being iterated.
        final Set<LoadTokenListener> listenersCopy = new HashSet<>(listenersFCM);
        listenersFCM.clear();
        for (LoadTokenListener listener : listenersCopy) {
            listener.onTokenChanged(token);
        }
    }

    @Override
    public String getToken() {
        return dataStorage.getToken();
    }

    @Override
    public void invalidateToken() {
        dataStorage.invalidateToken();
    }

    @Override
    public void onFailed() {
        final Set<LoadTokenListener> listenersCopy = new HashSet<>(listenersFCM);
        listenersFCM.clear();
        for (LoadTokenListener listener : listenersCopy) {
            listener.onFailed();
        }
    }

    @Override
    public void onFinished(String fcmToken) {
        // Loader success takes the same path as an external setToken.
        setToken(fcmToken);
    }

    @Override
    public void onTokenChanged(String newToken) {
        for (LoadTokenListener listener : listenersFCM) {
            listener.onTokenChanged(newToken);
        }
    }

    @Override
    public void serviceNotAvailable() {
        // Every queued caller is told the service is unavailable, then the queue is emptied.
        for (LoadTokenListener listener : listenersFCM) {
            listener.serviceNotAvailable();
        }
        listenersFCM.clear();
    }


}
