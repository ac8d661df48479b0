/*
 * Identifier and hash pair, sent as the loggedIn object of UserRequest.
 */
package eu.ralravik.multiplatform.user.account.common.network

import kotlinx.serialization.Serializable

@Serializable
data class UserRequestPayload(
    val id: String,
    val hash: String
)
