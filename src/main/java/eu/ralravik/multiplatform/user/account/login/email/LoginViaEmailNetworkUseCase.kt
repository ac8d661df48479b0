/*
 * Performs an email-and-password login over HTTP and turns the reply into a LoginData result. The
 * caller's credentials and the fixed settings given to the constructor are built into a
 * LoginViaEmailRequest, encoded with the executor's Json and posted with JSON content-type
 * headers. The reply body is read as text and decoded as LoginResponse. Network, decoding and
 * missing-body failures all become NETWORK_ERROR, while coroutine cancellation is rethrown.
 */
package eu.ralravik.multiplatform.user.account.login.email

import eu.ralravik.multiplatform.user.account.login.common.network.LoginResponse
import eu.ralravik.multiplatform.user.account.login.email.network.LoginViaEmailRequest
import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData
import eu.ralravik.multiplatform.user.common.ResponseResult
import eu.ralravik.multiplatformnetwork.JsonRequestExecutor
import eu.ralravik.multiplatformnetwork.JsonResponse
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class LoginViaEmailNetworkUseCase(
    private val jsonRequestExecutor: JsonRequestExecutor,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val platform: String,
    private val persistent: String,
    private val parentProjectId: Int,
) : NetworkUseCase {

    override suspend fun execute(data: RequestData): ResponseData {
        // This cast sits outside the try, so any other RequestData subtype throws to the caller
        // instead of producing a NETWORK_ERROR result.
        data as RequestData.EmailPasswordData
        return try {
            val executor = jsonRequestExecutor
            val requestBody = executor.json.encodeToString(
                LoginViaEmailRequest(
                    data.email,
                    data.password,
                    persistent,
                    lsidNamespace,
                    platform,
                    parentProjectId
                )
            )
            // The target is baseUrl followed by "/v3/login".
            val rawResponse = executor.requestExecutor.execute(baseUrl + route, true, headers, requestBody)
            // The whole body is read into memory and decoded as UTF-8.
            val responseText = rawResponse.bufferedSource.get().readByteArray().decodeToString()
            // An unparsable body is treated as a missing one
            val loginResponse = try {
                executor.json.decodeFromString<LoginResponse?>(responseText)
            } catch (e: Throwable) {
                null
            }
            val response = JsonResponse(rawResponse.headers, rawResponse.statusCode, loginResponse)
            // The status code is not consulted here. A parsed body without a result still yields
            // NETWORK_ERROR but keeps its id, hash and policy versions.
            response.body?.let {
                ResponseData.LoginData(
                    ResponseResult(it.result ?: ResponseStatus.NETWORK_ERROR,
                        it.termsOfUseVersion,
                        it.privacyPolicyVersion),
                    it.id,
                    it.hash
                )
            } ?: ResponseData.LoginData(
                ResponseResult(ResponseStatus.NETWORK_ERROR)
            )
        } catch (e: CancellationException) {
            // This must come before the Exception catch, since CancellationException is an
            // Exception and cancellation would otherwise be swallowed.
            throw e
        } catch (e: Exception) {
            ResponseData.LoginData(
                ResponseResult(ResponseStatus.NETWORK_ERROR)
            )
        }
    }

    companion object {
        const val route = "/v3/login"
        val headers = JsonRequestExecutor.jsonContentTypeRequestHeader
    }
}
