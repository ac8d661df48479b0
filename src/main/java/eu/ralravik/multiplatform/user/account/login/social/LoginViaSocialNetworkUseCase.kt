/*
 * Logs a user in through a social provider. It posts the provider token, profile fields,
 * configured project id and namespace as JSON to baseUrl plus ROUTE, then turns the reply into
 * ResponseData.LoginData. A thrown exception, a missing body or a missing result each becomes
 * NETWORK_ERROR, but coroutine cancellation is passed on.
 */
package eu.ralravik.multiplatform.user.account.login.social

import eu.ralravik.multiplatform.user.account.login.common.network.LoginResponse
import eu.ralravik.multiplatform.user.account.login.social.network.LoginViaSocialRequest
import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData
import eu.ralravik.multiplatform.user.common.ResponseResult
import eu.ralravik.multiplatformnetwork.JsonRequestExecutor
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlin.coroutines.cancellation.CancellationException

class LoginViaSocialNetworkUseCase(
    private val jsonRequestExecutor: JsonRequestExecutor,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val parentProjectId: Int
) : NetworkUseCase {

    companion object {
        const val ROUTE = "/v3/loginusingprovider"
    }

    override suspend fun execute(data: RequestData): ResponseData {
        // The cast throws ClassCastException for any other RequestData subtype, so callers must
        // pass LoginSocialUserData.
        data as RequestData.LoginSocialUserData
        val user = data.userFromSocialNetwork

        val response = try {
            jsonRequestExecutor.execute<LoginViaSocialRequest, LoginResponse>(
                baseUrl + ROUTE,
                true,
                JsonRequestExecutor.jsonContentTypeRequestHeader,
                LoginViaSocialRequest(
                    accessToken = user.token,
                    provider = user.provider.id,
                    name = user.nickname,
                    project = parentProjectId,
                    id = user.userId,
                    namespace = lsidNamespace,
                    email = user.email,
                    noEmail = user.noMail()
                )
            )
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so that cancelling the coroutine stops it instead
            // of being reported as a network error.
            throw e
        } catch (e: Exception) {
            return ResponseData.LoginData(
                ResponseResult(ResponseStatus.NETWORK_ERROR)
            )
        }

        // A response without a body is treated the same as a failed request.
        val body = response.body ?: return ResponseData.LoginData(
            ResponseResult(ResponseStatus.NETWORK_ERROR)
        )

        // A body whose result is null still maps to NETWORK_ERROR, yet its id and hash are passed
        // through unchanged.
        return ResponseData.LoginData(
            ResponseResult(body.result ?: ResponseStatus.NETWORK_ERROR, body.termsOfUseVersion, body.privacyPolicyVersion),
            body.id,
            body.hash
        )
    }
}
