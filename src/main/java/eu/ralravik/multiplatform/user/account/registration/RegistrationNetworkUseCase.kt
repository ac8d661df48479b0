/*
 * Registers an account by posting the email, password, project id and namespace as JSON to the
 * registration route, then mapping the reply to a single status. The work runs in two guarded
 * stages. The first sends the request, and any failure other than cancellation returns
 * NETWORK_ERROR. The second reads and parses the body, and any failure or unparsed status there
 * also becomes NETWORK_ERROR.
 */
package eu.ralravik.multiplatform.user.account.registration

import eu.ralravik.multiplatform.user.account.registration.network.RegistrationRequest
import eu.ralravik.multiplatform.user.account.registration.network.RegistrationResponse
import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData
import eu.ralravik.multiplatformnetwork.JsonRequestExecutor
import eu.ralravik.multiplatformnetwork.JsonResponse
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.ResponseStatus

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class RegistrationNetworkUseCase(
    private val jsonRequestExecutor: JsonRequestExecutor,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val parentProjectId: Int
): NetworkUseCase {

    override suspend fun execute(data: RequestData): ResponseData {
        // Any other request type throws ClassCastException here, before any try block, so it is
        // never turned into a status.
        data as RequestData.EmailPasswordData

        val response: Response = try {
            val url = baseUrl + route
            val requestHeaders = JsonRequestExecutor.jsonContentTypeRequestHeader
            val request = RegistrationRequest(data.email, data.password, parentProjectId, lsidNamespace)
            val requestBody = jsonRequestExecutor.json.encodeToString(request)
            jsonRequestExecutor.requestExecutor.execute(url, true, requestHeaders, requestBody)

        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // being reported as a network error.
            throw e
        } catch (ignore: Exception) {
            return ResponseData.ResponseStatusData(ResponseStatus.NETWORK_ERROR)
        }

        return try {
            val responseHeaders = response.headers
            val statusCode = response.statusCode
            val bodyString = response.bufferedSource.get().readByteArray().decodeToString()
            // An unparsable body is treated as a missing one
            val parsedBody = try {
                jsonRequestExecutor.json.decodeFromString<RegistrationResponse?>(bodyString)
            } catch (ignore: Throwable) {
                null
            }
            val responseFromServer = JsonResponse(responseHeaders, statusCode, parsedBody).body
            // The response field is used first, and the error field only when response is null, so
            // either one can carry the status string.
            val responseStatusFromString = ResponseStatus.parseResponseStatusFromString(
                responseFromServer?.response ?: responseFromServer?.error)
            // When no status can be parsed from either field, NETWORK_ERROR is reported.
            ResponseData.ResponseStatusData(responseStatusFromString ?: ResponseStatus.NETWORK_ERROR)
        } catch (e: Exception) {
            ResponseData.ResponseStatusData(ResponseStatus.NETWORK_ERROR)
        }
    }

    companion object {
        const val route = "/v3/registration-mobile/"
        val headers: Map<String, String> = JsonRequestExecutor.jsonContentTypeRequestHeader
    }

}
