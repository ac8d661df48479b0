package eu.ralravik.javalib.utils.settings;

/**
 * Keeps settings of mode SAME equal in the device's and the account's storage.
 */
public interface SettingsStorageSync {

    void init();

    void onUserLogin();

    void onUserLogout();
}
