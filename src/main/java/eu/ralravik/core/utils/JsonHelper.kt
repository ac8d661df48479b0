/*
 * Converts between org.json trees and plain Kotlin maps and lists. Parsing goes through
 * JSONTokener. toMap and toList then walk the tree recursively through fromJson, which turns
 * nested objects into maps, arrays into lists and JSONObject.NULL into null.
 */
package eu.ralravik.core.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

object JsonHelper {
    @JvmStatic
    @Throws(JSONException::class)
    fun fromJSON(encodedJson: String): JSONObject {
        // A top-level value that is not an object makes the cast throw ClassCastException.
        return JSONTokener(encodedJson).nextValue() as JSONObject
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun fromJSONArray(encodedJson: String): JSONArray {
        return JSONTokener(encodedJson).nextValue() as JSONArray
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJSON(data: Any): Any? {
        // Iterable elements are added as they are, while map values are converted recursively; a
        // null map value is passed on as the string "null".
        if (data is Iterable<*>) {
            val array = JSONArray()
            for (x in data) {
                array.put(x)
            }
            return array
        }
        if (data is Map<*, *>) {
            val obj = JSONObject()
            for ((key, value) in data) {
                obj.put(key.toString(), toJSON(value ?: "null"))
            }
            return obj
        }
        return data
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toList(s: String) = toList(JSONArray(s))

    @JvmStatic
    @Throws(JSONException::class)
    fun toList(array: JSONArray): List<Any?> {
        val result = mutableListOf<Any?>()
        // For an empty array the range 0..-1 is empty, so the result is an empty list.
        for (i in 0..array.length() - 1) {
            result.add(fromJson(array.get(i)))
        }
        return result
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toMap(encodedJson: String): Map<String, Any?> {
        val json = fromJSON(encodedJson)
        return toMap(json)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toMap(jsonObject: JSONObject): Map<String, Any?> {
        val retMap = mutableMapOf<String, Any?>()
        for (key in jsonObject.keys()) {
            retMap[key] = fromJson(jsonObject[key])
        }
        return retMap
    }

    private fun fromJson(json: Any?): Any? {
        return when (json) {
            is JSONObject -> toMap(json)
            is JSONArray -> toList(json)
            JSONObject.NULL -> null
            else -> json
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun getMap(data: JSONObject, key: String): Map<String, Any?> {
        // Throws JSONException when the key is missing or does not hold an object.
        val eventData = data.getJSONObject(key)
        return toMap(eventData)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun isEmptyObject(data: JSONObject): Boolean {
        // names() returns null when the object has no keys, so {} counts as empty.
        return data.names() == null
    }


}
