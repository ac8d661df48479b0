package eu.ralravik.javalib.push;

/**
 * Asks the mobile push service for a token.
 */
public interface TokenLoader {

    void loadToken(UserTokenManager.LoadTokenListener listener);

    void setOnServiceBecomeAvailableListener(Runnable onServiceBecomeAvailableListener);
}
