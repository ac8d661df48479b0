/*
 * Stores a map of string keys to booleans as a string set in a DataStorage under storageName, and
 * rebuilds the map on read. set encodes each entry as the key, a dash and the value, and get
 * splits each stored string on the dash, so "dark-true" is read back as dark → true. The default
 * is an empty map.
 */
package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import eu.ralravik.core.config.ChangeListener
import eu.ralravik.core.config.MutableValueProvider
import eu.ralravik.javalib.storage.DataStorage

internal class StorageMutableMapProvider(
        context: Context,
        private val storageName: String,
        private val storage: DataStorage = eu.ralravik.RalraVik_cz.storage.DataStorage("config_local_override_storage", context)
) : MutableValueProvider<Map<String, Boolean>> {

    // Each entry is stored as a "key-value" string.
    override fun set(value: Map<String, Boolean>) {
        storage.putStringSet(storageName, value.map { "${it.key}-${it.value}" }.toSet())
    }

    override fun get(): Map<String, Boolean> {
        val map = LinkedHashMap<String, Boolean>()

        storage.getStringSet(storageName, emptySet()).forEach {
            it.split(DELIMITER).also {
                // toBoolean is true only for "true" in any letter case, so any other second part
                // becomes false.
                map[it[0]] = it[1].toBoolean()
            }
        }
        return map
    }

    override fun getDefault(): Map<String, Boolean> {
        return LinkedHashMap()
    }

    override fun addChangeListener(changeListener: ChangeListener) {

    }

    override fun removeChangeListener(changeListener: ChangeListener) {

    }

    companion object {
        const val DELIMITER = '-'
    }
}
