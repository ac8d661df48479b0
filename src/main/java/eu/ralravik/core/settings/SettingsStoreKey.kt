/*
 * Pairs a preferences key with its default value and a mode, SAME unless given.
 */
package eu.ralravik.core.settings

import androidx.datastore.preferences.core.Preferences

data class SettingsStoreKey<T>(val storeKey: Preferences.Key<T>, val default: T, val mode: KeyMode = KeyMode.SAME) {
    enum class KeyMode {
        SAME, SEPARATE
    }
}
