/*
 * Sends a forgotten-password request for one email address and reduces the outcome to a single
 * ResponseStatus. The email and namespace are JSON-encoded and sent to baseUrl plus route. The
 * reply body is decoded as UserResponse, and its result becomes the status. Every failure except
 * cancellation becomes NETWORK_ERROR.
 */
package eu.ralravik.multiplatform.user.account.resetPassword

import eu.ralravik.multiplatform.user.account.common.network.UserResponse
import eu.ralravik.multiplatform.user.account.resetPassword.network.ResetPasswordRequest
import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData
import eu.ralravik.multiplatformnetwork.JsonRequestExecutor
import eu.ralravik.multiplatformnetwork.JsonResponse
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class ResetPasswordNetworkUseCase(
    private val jsonRequestExecutor: JsonRequestExecutor,
    private val baseUrl: String,
    private val lsidNamespace: String,
) : NetworkUseCase {

    override suspend fun execute(data: RequestData): ResponseData {
        // Callers must pass EmailData; any other type throws ClassCastException here, outside the
        // try.
        val email = (data as RequestData.EmailData).email
        return try {
            val json = jsonRequestExecutor.json
            val response = jsonRequestExecutor.requestExecutor.execute(
                "$baseUrl$route",
                true,
                headers,
                json.encodeToString(ResetPasswordRequest(email, lsidNamespace))
            )
            // Reads the whole body and decodes it as UTF-8.
            val responseText = response.bufferedSource.get().readByteArray().decodeToString()
            // An unparsable body is treated as a missing one
            val body = try {
                json.decodeFromString<UserResponse?>(responseText)
            } catch (e: Throwable) {
                null
            }
            // The status comes only from the body's result; a null body or result gives
            // NETWORK_ERROR.
            val status = JsonResponse(response.headers, response.statusCode, body).body?.result
                ?: ResponseStatus.NETWORK_ERROR
            ResponseData.ResponseStatusData(status)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ResponseData.ResponseStatusData(ResponseStatus.NETWORK_ERROR)
        }
    }


    companion object {
        val headers = JsonRequestExecutor.jsonContentTypeRequestHeader
        /**
         * Appended to baseUrl with no separator, so a baseUrl ending in "/" yields "//v3".
         */
        const val route = "/v3/forgottenpassword"
    }
}
