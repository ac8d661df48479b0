/*
 * Builds a JsonBodyParser for a reified type, so generic types such as List<Foo> keep their
 * element type for Gson.
 */
package eu.ralravik.network.response

import com.google.gson.reflect.TypeToken

import com.google.gson.Gson
import javax.inject.Inject

class JsonBodyParserFactory @Inject constructor(val gson: Gson) {
    inline fun <reified T> create(): JsonBodyParser<T> {

        val type = object : TypeToken<T>() {}.type //here we get the  "java.lang.reflect.Type" object

        return JsonBodyParser(gson, type)

    }
}
