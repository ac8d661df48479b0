/*
 * Decodes a successful response body as JSON into the Gson type given at construction, and turns
 * any other response into an IOException.
 */
package eu.ralravik.network.response

import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type

import okhttp3.Response

import com.google.gson.Gson

class JsonBodyParser<T>(private val gson: Gson, private val type: Type) : ResponseParser<T?> {
    @Throws(IOException::class)
    override fun parse(response: Response): T? {
        // OkHttp counts codes 200 through 299 as success; the error text carries the URL, code,
        // message and body.
        if (!response.isSuccessful) {
            throw IOException("${response.request.url}\nCode ${response.code} - ${response.message}\n" +
                    "${response.body?.string()}")
        }
        val inputStream = response.body?.byteStream()
        return gson.fromJson(InputStreamReader(inputStream), type)
    }
}
