package eu.ralravik.news.serialize

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import vc.e_2

class ParamSerializer (
    private val gson: e_2 = e_2(),
    private val typeToke: Type = object : TypeToken<Map<String, String>>() {}.type
) {
    // Builds a map using the captured Map<String, String> type rather than a raw class.
    fun deserialize(string: String): Map<String, String> =
        gson.j(string, typeToke)

    fun serialize(map: Map<String, String>): String =
        gson.q(map)
}
