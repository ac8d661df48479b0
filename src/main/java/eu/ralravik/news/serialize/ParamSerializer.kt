/*
 * Converts between a String-to-String map and its JSON text using Gson.
 */
package eu.ralravik.news.serialize

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject

class ParamSerializer(
    private val gson: Gson,
    private val typeToke: Type = object : TypeToken<Map<String, String>>() {}.type
) {
    @Inject constructor() : this(Gson())

    fun deserialize(string: String): Map<String, String> =
        gson.fromJson(string, typeToke)

    fun serialize(map: Map<String, String>): String =
        gson.toJson(map)
}
