/*
 * Deserializes a login reply; r, err and err2 map onto renamed fields. Getters derive a status and
 * the privacy and terms versions from those fields.
 */
package eu.ralravik.multiplatform.user.account.login.common.network

import eu.ralravik.multiplatform.user.common.network.TermsError
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    @SerialName("r") val response: String? = null,
    val id: String? = null,
    val hash: String? = null,
    @SerialName("err") val error: String? = null,
    @SerialName("err2") val error2: String? = null,
    val errors: List<TermsError>? = null,
    val isRegistration: Boolean? = null
) {

    /**
     * Precedence is err2, then err, then r; the first that parses to a status wins, else null.
     */
    val result: ResponseStatus? get() {
        return ResponseStatus.parseResponseStatusFromString(error2)
            ?: ResponseStatus.parseResponseStatusFromString(error)
            ?: ResponseStatus.parseResponseStatusFromString(response)
    }

    /**
     * Returns the first non-blank pp among error details; null if errors is null or none has one.
     */
    internal val privacyPolicyVersion: String? get() {
        return errors
            ?.firstOrNull { it.detail?.pp.isNullOrBlank().not() }
            ?.detail
            ?.pp
    }

    /**
     * Same search as above, but for tou.
     */
    internal val termsOfUseVersion: String? get() {
        return errors
            ?.firstOrNull { it.detail?.tou.isNullOrBlank().not() }
            ?.detail
            ?.tou
    }
}
