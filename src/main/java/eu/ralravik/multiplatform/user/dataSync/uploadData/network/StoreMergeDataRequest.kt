/*
 * Serializable JSON body of the merge-data upload; its property names become the JSON keys sent to
 * the server.
 */
package eu.ralravik.multiplatform.user.dataSync.uploadData.network

import eu.ralravik.multiplatform.user.account.common.network.UserRequestPayload
import kotlinx.serialization.Serializable

@Serializable
data class StoreMergeDataRequest(
    val key: String,
    val dataDiff: String,
    val loggedIn: UserRequestPayload,
    val namespace: String,
    val platform: String,
    val project: Int
)
