/*
 * JSON body carrying the email and namespace for a password reset.
 */
package eu.ralravik.multiplatform.user.account.resetPassword.network

import kotlinx.serialization.Serializable

@Serializable
class ResetPasswordRequest(
    val email: String,
    val namespace: String
)
