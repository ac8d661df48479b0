/*
 * Mirrors selected preference keys from the main settings DataStore into a second DataStore. One
 * coroutine per key watches both stores through combine and edits only the second store. init
 * starts a fill-only copy of missing keys, while login and logout each replace the running job
 * with a full mirror that also copies changes and removals.
 */
package eu.ralravik.core.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SettingsStoreSync(
    private val settingsDataStore: DataStore<Preferences>,
    private val lsIdSettingsDataStore: DataStore<Preferences>,
    private val keysToSync: Set<SettingsStoreKey<*>>,
    private val launcher: (block: suspend CoroutineScope.() -> Unit) -> Job = {
        CoroutineScope(Dispatchers.Default).launch(
            block = it
        )
    },
) {
    // Holds only the login/logout mirror job, since the job from init is never stored here and so
    // is not cancelled by them.
    private var syncJob: Job? = null

    private suspend fun <T> copyKeyState(key: SettingsStoreKey<T>) {
        combine(settingsDataStore.data, lsIdSettingsDataStore.data) { s, ls -> s to ls }
            .collect {
                // If the key is absent in settings but present in lsId, it is removed from lsId;
                // if settings holds it, for example as 5, lsId is set to 5.
                if (!it.first.contains(key.storeKey) && it.second.contains(key.storeKey)) {
                    lsIdSettingsDataStore.edit { ls ->
                        ls.remove(key.storeKey)
                    }
                } else if (it.first.contains(key.storeKey)) {
                    lsIdSettingsDataStore.edit { ls ->
                        ls[key.storeKey] = it.first[key.storeKey] ?: key.default
                    }
                }
            }
    }

    // Never removes or overwrites a key that lsIdSettingsDataStore already holds.
    private suspend fun <T> copyToLsIdIfMissing(key: SettingsStoreKey<T>) {
        combine(
            settingsDataStore.data,
            lsIdSettingsDataStore.data
        ) { s, ls -> s to (s.contains(key.storeKey) && !ls.contains(key.storeKey)) }.collect {
            if (it.second) lsIdSettingsDataStore.edit { ls ->
                ls[key.storeKey] = it.first[key.storeKey] ?: key.default
            }
        }
    }

    fun init() {
        launcher {
            keysToSync.forEach { k ->
                launch { copyToLsIdIfMissing(k) }
            }
        }
    }

    fun onUserLogin() {
        syncJob?.cancel()
        syncJob = launcher {
            keysToSync.forEach { k ->
                launch { copyKeyState(k) }
            }
        }
    }

    fun onUserLogout() {
        syncJob?.cancel()
        syncJob = launcher {
            keysToSync.forEach { k ->
                launch { copyKeyState(k) }
            }
        }
    }
}
