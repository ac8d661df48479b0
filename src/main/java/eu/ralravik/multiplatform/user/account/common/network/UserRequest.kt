/*
 * JSON request body, serialized under the keys loggedIn, namespace, platform and project.
 */
package eu.ralravik.multiplatform.user.account.common.network

import kotlinx.serialization.Serializable

@Serializable
data class UserRequest(
    val loggedIn: UserRequestPayload,
    val namespace: String,
    val platform: String,
    val project: Int
)
