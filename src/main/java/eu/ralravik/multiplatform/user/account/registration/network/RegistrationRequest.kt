/*
 * Serializable registration body whose two approval flags default to true when callers omit them.
 */
package eu.ralravik.multiplatform.user.account.registration.network

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationRequest(
    val email: String,
    val password: String,
    val project: Int,
    val namespace: String,
    val touApproval: Boolean = true,
    val ppApproval: Boolean = true,
)
