/*
 * Body of the email login request, serialized to JSON with these property names as keys.
 */
package eu.ralravik.multiplatform.user.account.login.email.network

import kotlinx.serialization.Serializable

@Serializable
data class LoginViaEmailRequest(
    val email: String,
    val password: String,
    val persistent: String,
    val namespace: String,
    val platform: String,
    val project: Int
)
