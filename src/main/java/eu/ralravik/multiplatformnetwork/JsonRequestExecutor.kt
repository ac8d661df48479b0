/*
 * Wraps a plain RequestExecutor with JSON handling: a request body is serialized to a string, sent
 * through the wrapped executor, and the response bytes are decoded into the caller's response
 * type. Both execute overloads follow this path and differ only in passing a bodyAllowed flag or a
 * UrlType on.
 */
package eu.ralravik.multiplatformnetwork

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class JsonRequestExecutor(@PublishedApi internal val requestExecutor: RequestExecutor) {

    /**
     * With explicitNulls off, null properties are left out when encoding and absent nullable
     * fields read as null when decoding.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @PublishedApi
    internal val json = Json {
        explicitNulls = false
    }

    // Yields null when the body cannot be parsed as ResponseType.
    @PublishedApi
    internal inline fun <reified ResponseType> parseJsonResponse(
        response: Response
    ): ResponseType? =
        response.bufferedSource.get().readByteArray().decodeToString().run {
            // Only decoding sits inside the try; reading the source and UTF-8 conversion run
            // before it, so failures there still propagate.
            try {
                json.decodeFromString<ResponseType>(this)
            } catch (_: Throwable) {
                null
            }
        }

    /**
     * A null request body yields null, which is forwarded to the executor as a missing body.
     */
    @PublishedApi
    internal inline fun <reified RequestType : Any> encodeRequestBody(requestBody: RequestType?): String? =
        requestBody?.let { json.encodeToString(it) }

    /**
     * The body is null whenever parsing fails, even on a success status code, so callers must
     * check both.
     */
    suspend inline fun <reified RequestType : Any, reified ResponseType> execute(
        url: String,
        bodyAllowed: Boolean,
        headers: Map<String, String>,
        requestBody: RequestType?
    ): JsonResponse<ResponseType?> = encodeRequestBody(requestBody)
        .let { serializedRequestBody -> requestExecutor.execute(url, bodyAllowed, headers, serializedRequestBody) }
        .let { response ->
            JsonResponse(
                headers = response.headers,
                statusCode = response.statusCode,
                body = parseJsonResponse(response),
            )
        }

    suspend inline fun <reified RequestType : Any, reified ResponseType> execute(
        urlType: UrlType,
        url: String,
        headers: Map<String, String>,
        requestBody: RequestType?
    ): JsonResponse<ResponseType?> = encodeRequestBody(requestBody)
        .let { serializedRequestBody -> requestExecutor.execute(urlType, url, headers, serializedRequestBody) }
        .let { response ->
            JsonResponse(
                headers = response.headers,
                statusCode = response.statusCode,
                body = parseJsonResponse(response),
            )
        }

    companion object {
        /**
         * Execute does not add this header; callers pass it in headers themselves.
         */
        val jsonContentTypeRequestHeader = mapOf("Content-Type" to "application/json")
    }
}
