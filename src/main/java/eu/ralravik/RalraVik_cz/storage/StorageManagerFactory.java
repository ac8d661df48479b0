/*
 * Builds the user data storage managers for my-games and for settings. Each is made from a pair of
 * DataStorage files plus the user repository, or is a TestStorageManager when no Android context
 * is available.
 */
package eu.ralravik.RalraVik_cz.storage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.javalib.storage.UserDataStorageManager;
import eu.ralravik.javalib.storage.UserDataStorageManagerImpl;
import eu.ralravik.multiplatform.user.UserRepository;

public class StorageManagerFactory {

    /**
     * SharedPreferences file names. Each manager gets one plain and one Lsid file, so renaming
     * them points the app at new, empty files.
     */
    private static String MYGAMES_USER_STORAGE_FILE = "mygamesStorrage";
    private static String MYGAMES_LSID_USER_STORAGE_FILE = "mygamesStorrageLsid";
    private static String SETTINGS_USER_STORAGE_FILE = "settingsStorrage";
    private static String SETTINGS_LSID_USER_STORAGE_FILE = "settingsStorrageLsid";

    public static UserDataStorageManager makeMyGamesStorageManager(Context context, UserRepository userRepository) {
        // The test fallback here depends on App.getContext(), not on the context argument. That
        // argument is still the one used to open the files.
        if (App.getContext() == null) {
            return new TestStorageManager();
        } else {
            DataStorage userMyGamesDataStorage = new DataStorage(MYGAMES_USER_STORAGE_FILE, context);
            DataStorage lsidMyGamesDataStorage = new DataStorage(MYGAMES_LSID_USER_STORAGE_FILE, context);
            return new UserDataStorageManagerImpl(userMyGamesDataStorage, lsidMyGamesDataStorage, userRepository);
        }
    }

    public static UserDataStorageManager makeSettingsStorageManager(Context context, UserRepository userRepository) {
        // Unlike the my-games factory, this checks the passed context itself.
        if (context == null) {
            return new TestStorageManager();
        } else {
            DataStorage userDataStorage = new DataStorage(SETTINGS_USER_STORAGE_FILE, context);
            DataStorage lsidUserDataStorage = new DataStorage(SETTINGS_LSID_USER_STORAGE_FILE, context);
            return new UserDataStorageManagerImpl(userDataStorage, lsidUserDataStorage, userRepository);
        }
    }
}
