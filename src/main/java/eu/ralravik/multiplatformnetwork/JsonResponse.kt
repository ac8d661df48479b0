/*
 * Holds the status code, headers and optionally parsed body of one JSON call.
 */
package eu.ralravik.multiplatformnetwork

data class JsonResponse<JsonType>(
    val headers: Map<String, String>,
    val statusCode: Int,
    val body: JsonType?
)
