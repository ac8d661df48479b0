package eu.ralravik.javalib.push;

/**
 * Gives the push token: the stored one while it is valid, else a fresh one from the token loader.
 */
public interface UserTokenManager {

    interface LoadTokenListener {
        void onFinished(String token);

        void onFailed();

        void serviceNotAvailable();

        void onTokenChanged(String newToken);
    }

    /**
     * Stores the token with the app version and system build it was obtained under.
     */
    interface DataStorage {
        String getToken();

        void setToken(String token);

        String getAppVersion();

        void setAppVersion(String appVersion);

        String getSystemBuild();

        void setSystemBuild(String systemBuild);

        void invalidateToken();
    }

    void loadToken(LoadTokenListener listener);

    void setToken(String token);

    String getToken();

    void invalidateToken();
}
