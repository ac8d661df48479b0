/*
 * Builds a DataStoreProvider backed by two preferences DataStores, one for the local user and one
 * for the logged-in user, each under its own file name. Both are Context extension properties
 * delegated to preferencesDataStore, so each store is created on first access. Before a store's
 * first read, its migration copies the personalized-ads and notification sound keys from the
 * SharedPreferences file of the same name.
 */
package eu.ralravik.core.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import eu.ralravik.core.settings.Settings
import eu.ralravik.multiplatform.user.UserRepository

class DataStoreProviderFactory(
        private val context: Context,
        private val userRepository: UserRepository
) {

    companion object {
        private const val SETTINGS_USER_STORAGE_FILE = "settingsStorrage"
        private const val SETTINGS_LSID_USER_STORAGE_FILE = "settingsStorrageLsid"
    }

    /**
     * Only the three listed keys are migrated; any other entries in that SharedPreferences file
     * are not copied.
     */
    private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(
            name = SETTINGS_USER_STORAGE_FILE,
            produceMigrations = { ctx ->
                listOf(SharedPreferencesMigration(ctx, SETTINGS_USER_STORAGE_FILE, setOf(
                        Settings.SettingsKeys.PERSONALIZED_ADS.storeKey.name,
                        Settings.SettingsKeys.PUSH_NOTIFICATION_SOUND_URI.storeKey.name,
                        Settings.SettingsKeys.PUSH_NOTIFICATION_SOUND_NAME.storeKey.name
                )))
            }
    )

    private val Context.settingsLsIdDataStore: DataStore<Preferences> by preferencesDataStore(
            name = SETTINGS_LSID_USER_STORAGE_FILE,
            produceMigrations = { ctx ->
                listOf(SharedPreferencesMigration(ctx, SETTINGS_LSID_USER_STORAGE_FILE, setOf(
                        Settings.SettingsKeys.PERSONALIZED_ADS.storeKey.name,
                        Settings.SettingsKeys.PUSH_NOTIFICATION_SOUND_URI.storeKey.name,
                        Settings.SettingsKeys.PUSH_NOTIFICATION_SOUND_NAME.storeKey.name
                )))
            }
    )

    /**
     * The provider uses the userRepository passed to this call, not the one given to the
     * constructor.
     */
    fun create(userRepository: UserRepository) = DataStoreProvider(
            userRepository,
            context.settingsDataStore,
            context.settingsLsIdDataStore
    )
}
