package eu.ralravik.multiplatform.user.account.common

import eu.ralravik.multiplatformnetwork.JsonRequestExecutor
import eu.ralravik.multiplatformnetwork.ResponseStatus

interface BasicUserNetworkUseCaseExecutor {
    suspend fun execute(id: String, hash: String, url: String): ResponseStatus

    /**
     * Implementations that do not override it send the JSON content-type header map from
     * JsonRequestExecutor.
     */
    fun getHeaders(): Map<String, String> = JsonRequestExecutor.jsonContentTypeRequestHeader
}
