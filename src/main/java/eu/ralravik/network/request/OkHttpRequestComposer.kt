/*
 * Converts a network `Request` into an OkHttp request. It takes one URL from the request's
 * `UrlProvider`, copies the headers, and maps `RequestMethod` and `RequestBody` onto OkHttp's
 * builder. Form maps become URL-encoded form bodies, and JSON bodies are serialized with Gson.
 */
package eu.ralravik.network.request

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request as OkHttpRequest
import okhttp3.RequestBody as OkHttpRequestBody

class OkHttpRequestComposer(private val gson: Gson = Gson()) {

    /**
     * Returns null for `EmptyBody` and for a `FormBody` with an empty map, so each caller must
     * decide what a missing body means.
     */
    private fun makeFormBody(body: RequestBody): OkHttpRequestBody? {
        return when (body) {
            is RequestBody.FormBody -> {
                if (body.map.isNotEmpty()) {
                    val formBodyBuilder = FormBody.Builder()

                    body.map.forEach {
                        formBodyBuilder.add(it.key, it.value)
                    }

                    formBodyBuilder.build()
                } else {
                    null
                }
            }
            is RequestBody.JsonBody<*> -> {
                val json = gson.toJson(body.dataClass)

                json.toRequestBody(
                    "application/json; charset=utf-8".toMediaType()
                )
            }
            RequestBody.EmptyBody -> null
        }
    }

    fun transform(networkRequest: Request<*>): OkHttpRequest {
        // `nextUrl` advances the provider's state; with `RepeatingUrlProvider` it counts one
        // attempt, so each `transform` call uses up a retry.
        val url = networkRequest.urlProvider.nextUrl()

        val okHttpRequestBuilder = OkHttpRequest.Builder()
            .url(url)
            .apply {
                networkRequest.headers.forEach { headerPair ->
                    addHeader(headerPair.key, headerPair.value)
                }
            }

        when (val requestMethod = networkRequest.requestMethod) {
            RequestMethod.Get -> {
                okHttpRequestBuilder.get()
            }
            is RequestMethod.Post -> {
                // POST needs a body: an `EmptyBody` or empty form makes `requireNotNull` throw
                // `IllegalArgumentException`, while DELETE accepts null.
                okHttpRequestBuilder.post(requireNotNull(makeFormBody(requestMethod.body)))
            }
            is RequestMethod.Delete -> {
                okHttpRequestBuilder.delete(makeFormBody(requestMethod.body))
            }
        }

        return okHttpRequestBuilder.build()
    }
}
