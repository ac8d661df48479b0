/*
 * Wraps a JSONObject for reading values by path, deep copying, and diffing against another storage
 * through Diff.
 */
package eu.ralravik.RalraVik_cz.lsid

import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import org.json.JSONException
import org.json.JSONObject

class ReadOnlyStorage(
    val data: JSONObject = JSONObject()
) {
    // key is a dot-separated path into nested JSON objects
    fun getData(key: String): Any? {
        // Example: "a.b.c" descends into objects "a" and "b", then returns the value of "c"; a
        // missing segment or a non-object in the middle gives null.
        val keys = key.split(".")
        var storeData: JSONObject = data

        try {
            for (index in 1..keys.count()) {
                val singleKey = keys[index - 1]
                if (index == keys.count()) {
                    if (storeData.has(singleKey)) {
                        return storeData.get(singleKey)
                    }
                } else {
                    if (storeData.has(singleKey) && storeData.get(singleKey) is JSONObject) {
                        storeData = storeData.getJSONObject(singleKey)
                    } else {
                        return null
                    }
                }
                // Reached only on the last segment when its key is absent.
                if(index == keys.count()){
                    return null
                }
            }
        } catch (e: JSONException) {
            Kocka.logToCrashlytics(Level.ERROR) {
                it.logException("Can't read data from JSON", e)
            }
        }
        return null
    }

    fun clone() =
        try {
            // Serializing and reparsing gives a copy that shares no nested objects with the
            // original; a parse failure gives null.
            ReadOnlyStorage(JSONObject(data.toString()))
        } catch (e: JSONException) {
            null
        }

    fun diffWithStorage(storageToDiff: ReadOnlyStorage): List<String> {
        // The argument is passed first, so keys only in storageToDiff come back ADDED and keys
        // only in this storage come back REMOVED.
        return Diff.objectDiff(storageToDiff.data, data)
    }
}
