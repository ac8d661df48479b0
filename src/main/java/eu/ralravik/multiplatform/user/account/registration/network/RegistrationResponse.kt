/*
 * Registration reply decoded from the JSON keys "r" and "err", both optional.
 */
package eu.ralravik.multiplatform.user.account.registration.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationResponse(
    @SerialName("r")
    val response: String? = null,
    @SerialName("err")
    val error: String? = null,
)
