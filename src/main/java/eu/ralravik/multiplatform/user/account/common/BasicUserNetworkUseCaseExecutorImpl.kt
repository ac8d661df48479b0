/*
 * Sends a user id and hash to one endpoint as JSON and turns the reply into a ResponseStatus. The
 * injected executor supplies the JSON codec and the transport. The constructor values fill the
 * fixed fields of every request, and the reply body is decoded into UserResponse. Any failure
 * along the way ends as NETWORK_ERROR, except coroutine cancellation.
 */
package eu.ralravik.multiplatform.user.account.common

import eu.ralravik.multiplatform.user.account.common.network.UserRequest
import eu.ralravik.multiplatform.user.account.common.network.UserRequestPayload
import eu.ralravik.multiplatform.user.account.common.network.UserResponse
import eu.ralravik.multiplatformnetwork.JsonRequestExecutor
import eu.ralravik.multiplatformnetwork.JsonResponse
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

internal class BasicUserNetworkUseCaseExecutorImpl(
    private val jsonRequestExecutor: JsonRequestExecutor,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val platform: String,
    private val parentProjectId: Int
) : BasicUserNetworkUseCaseExecutor {
    override suspend fun execute(id: String, hash: String, url: String): ResponseStatus {
        val jsonResponse = try {
            val executor = jsonRequestExecutor
            // Plain concatenation adds no separator, so baseUrl or url must carry the slash
            // between them.
            val requestUrl = baseUrl + url
            val headers = getHeaders()
            val request = UserRequest(UserRequestPayload(id, hash), lsidNamespace, platform, parentProjectId)
            val json = executor.json
            val requestBody = json.encodeToString(request)
            val response = executor.requestExecutor.execute(requestUrl, true, headers, requestBody)
            // Reads the whole body into memory and decodes the bytes as UTF-8 before parsing.
            val responseBody = response.bufferedSource.get().readByteArray().decodeToString()
            // An unparsable body yields a response without a body
            val body = try {
                executor.json.decodeFromString<UserResponse?>(responseBody)
            } catch (e: Throwable) {
                null
            }
            JsonResponse(response.headers, response.statusCode, body)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being swallowed by the
            // generic catch below and reported as NETWORK_ERROR.
            throw e
        } catch (e: Exception) {
            null
        }
        // The status code is not checked here; a transport exception, a missing or unparsable
        // body, or a null result all yield NETWORK_ERROR.
        return jsonResponse?.body?.result ?: ResponseStatus.NETWORK_ERROR
    }
}
