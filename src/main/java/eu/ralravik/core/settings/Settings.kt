/*
 * Exposes app settings stored in a preferences DataStore, which is looked up through the provider
 * on every call. Reads are flows that fall back to each key's default. Writes are launched
 * asynchronously. Creating an instance immediately initialises a SettingsStoreSync, which by
 * default is built over the local and lsId user stores with the four keys listed in SettingsKeys.
 * User login, logout and deletion events are forwarded to that sync object.
 */
package eu.ralravik.core.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.dataStore.DataStoreProvider
import eu.ralravik.multiplatform.user.provider.UserAction
import eu.ralravik.multiplatform.user.provider.UserLastAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class Settings(
    private val dataStoreProvider: DataStoreProvider,
    private val dispatchers: Dispatchers,
    private val settingsStoreSync: SettingsStoreSync = SettingsStoreSync(dataStoreProvider.localUserDataStore, dataStoreProvider.lsIdUserDataStore, SettingsKeys.keysToSync),
    private val launcher: (suspend CoroutineScope.() -> Unit) -> Job = { CoroutineScope(dispatchers.IO).launch(block = it) }
) {
    init {
        settingsStoreSync.init()
    }

    fun <T> get(key: SettingsStoreKey<T>): Flow<T> =
        dataStoreProvider.getDataStore().data.map { it[key.storeKey] ?: key.default }

    fun onUserAction(userLastAction: UserLastAction) {
        when (userLastAction.userAction) {
            UserAction.LOGGED_IN -> settingsStoreSync.onUserLogin()
            UserAction.LOGGED_OUT, UserAction.DELETED -> settingsStoreSync.onUserLogout()
            else -> {}
        }
    }

    fun <T> set(key: Preferences.Key<T>, value: T) {
        launcher {
            dataStoreProvider.getDataStore().edit {
                it[key] = value
            }
        }
    }

    object SettingsKeys {
        val PERSONALIZED_ADS = SettingsStoreKey(booleanPreferencesKey("PERSONALIZED_ADS"), true)
        val PUSH_NOTIFICATION_SOUND_URI = SettingsStoreKey(stringPreferencesKey("PUSH_NOTIFICATION_SOUND_URI"), "")
        val PUSH_NOTIFICATION_SOUND_NAME = SettingsStoreKey(stringPreferencesKey("PUSH_NOTIFICATION_SOUND_NAME"), "")
        val PUSH_VIBRATION_ENABLED = SettingsStoreKey(booleanPreferencesKey("PUSH_VIBRATION_ENABLED"), true)

        /**
         * Used as the key set of the default SettingsStoreSync.
         */
        val keysToSync = setOf(
            PERSONALIZED_ADS,
            PUSH_NOTIFICATION_SOUND_URI,
            PUSH_NOTIFICATION_SOUND_NAME,
            PUSH_VIBRATION_ENABLED
        )
    }
}
