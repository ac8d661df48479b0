package eu.ralravik.RalraVik_cz.utils.storage

import android.content.Context
import android.content.SharedPreferences
import eu.ralravik.sharedlib.utils.storage.DataStoragePlatform
import org.json.JSONArray

/**
 * DataStoragePlatform over the shared preferences file [name]. Puts and removes go to one pending
 * editor; writeData persists them. Lists keep their order, so they are stored as a JSON array
 * string.
 */
class DataStoragePlatformPreferences(context: Context, name: String) : DataStoragePlatform {

    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = prefs.edit()

    override fun contains(key: String): Boolean = prefs.contains(key)

    override fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    override fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        editor.putLong(key, value)
    }

    override fun putString(key: String, value: String?) {
        editor.putString(key, value)
    }

    override fun getSetString(key: String, defaultValue: Set<String>?): Set<String>? {
        // A copy: the set that preferences return must not be changed by the caller.
        return prefs.getStringSet(key, null)?.let { HashSet(it) } ?: defaultValue
    }

    override fun putSetString(key: String, value: Set<String>?) {
        editor.putStringSet(key, value)
    }

    override fun getListString(key: String, defaultValue: List<String>?): List<String>? {
        val json = prefs.getString(key, null) ?: return defaultValue
        val array = JSONArray(json)
        return MutableList(array.length()) { array.getString(it) }
    }

    override fun putListString(key: String, value: List<String>?) {
        editor.putString(key, value?.let { JSONArray(it).toString() })
    }

    override fun remove(key: String) {
        editor.remove(key)
    }

    override fun writeData(async: Boolean) {
        if (async) {
            editor.apply()
        } else {
            editor.commit()
        }
    }
}
