package eu.ralravik.RalraVik_cz.dependency

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads flat JSON objects whose values are read as text.
 */
class JSONParserFactoryImpl {

    /**
     * Text that is not a JSON object gives a parser without keys, so every value reads as null.
     */
    fun make(data: String): Parser {
        val json = try {
            JSONObject(data)
        } catch (e: JSONException) {
            JSONObject()
        }
        return Parser(json)
    }

    class Parser internal constructor(private val json: JSONObject) {

        /**
         * The key's value as text, or null when the key is missing or null.
         */
        operator fun get(key: String): String? = if (json.isNull(key)) null else json.optString(key)
    }
}
