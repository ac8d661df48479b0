/*
 * Logs a user out by passing the user's id and hash, plus the logout route, to the shared executor
 * and wrapping the returned status as the response.
 */
package eu.ralravik.multiplatform.user.account.logout

import eu.ralravik.multiplatform.user.account.common.BasicUserNetworkUseCaseExecutor
import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData

class LogoutNetworkUseCase(
    private val basicUserNetworkUseCaseExecutor: BasicUserNetworkUseCaseExecutor
): NetworkUseCase {

    override suspend fun execute(data: RequestData): ResponseData {
        // Any other RequestData subtype throws ClassCastException here.
        data as RequestData.BaseUserData
        val responseStatus = basicUserNetworkUseCaseExecutor.execute(data.id, data.hash, route)
        return ResponseData.ResponseStatusData(responseStatus)
    }

    companion object {
        const val route = "/v3/logout"
    }

}
