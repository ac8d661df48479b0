/*
 * Deletes an account by handing the request's id and hash, with this class's route, to the shared
 * executor, then wrapping the returned status as ResponseStatusData.
 */
package eu.ralravik.multiplatform.user.account.delete

import eu.ralravik.multiplatform.user.account.common.BasicUserNetworkUseCaseExecutor
import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData

class DeleteAccountNetworkUseCase(
    private val basicUserNetworkUseCaseExecutor: BasicUserNetworkUseCaseExecutor
) : NetworkUseCase {

    override suspend fun execute(data: RequestData): ResponseData {
        // Any other RequestData subtype throws ClassCastException here; the smart cast lets id and
        // hash be read below.
        data as RequestData.BaseUserData
        val id = data.id
        val hash = data.hash

        return basicUserNetworkUseCaseExecutor.execute(id, hash, route)
            .let { ResponseData.ResponseStatusData(it) }
    }

    companion object {
        /**
         * Only this path distinguishes deletion from other executor calls.
         */
        const val route = "/v3/deleteaccount"
    }
}
