/*
 * Keeps the push token, the app version and the OS build as three strings in DataStorage for the
 * token manager. invalidateToken removes all three together.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.javalib.push.UserTokenManager;

public class UserTokenDataStorage implements UserTokenManager.DataStorage {

    private final DataStorage dataStorage;
    private static final String VERSION_KEY = "VERSION_KEY_STR";
    private static final String FCM_TOKEN_KEY = "FCM_TOKEN_KEY";
    private static final String OS_BUILD_VERSION_KEY = "OS_BUILD_VERSION_KEY";

    public UserTokenDataStorage(DataStorage dataStorage) {
        this.dataStorage = dataStorage;
    }

    @Override
    public void invalidateToken() {
        dataStorage.setAlwaysCommit(true); // commit the removals immediately
        dataStorage.remove(FCM_TOKEN_KEY);
        dataStorage.remove(VERSION_KEY);
        dataStorage.remove(OS_BUILD_VERSION_KEY);
        // Set to false afterwards regardless of its earlier value, so later puts run with
        // always-commit off.
        dataStorage.setAlwaysCommit(false);
    }

    @Override
    public String getAppVersion() {
        return dataStorage.getString(VERSION_KEY);
    }

    @Override
    public String getSystemBuild() {
        return dataStorage.getString(OS_BUILD_VERSION_KEY);
    }

    @Override
    public String getToken() {
        return dataStorage.getString(FCM_TOKEN_KEY);
    }

    @Override
    public void setAppVersion(String val) {
        dataStorage.putString(VERSION_KEY, val);
    }

    @Override
    public void setSystemBuild(String val) {
        dataStorage.putString(OS_BUILD_VERSION_KEY, val);
    }

    @Override
    public void setToken(String token) {
        // Stores only the token; the caller sets the app version and system build separately.
        dataStorage.putString(FCM_TOKEN_KEY, token);
    }

}
