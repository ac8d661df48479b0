/*
 * Models a user endpoint reply whose fields arrive under short serialized keys, plus an optional
 * list of terms errors, and derives a single ResponseStatus from the three string fields.
 */
package eu.ralravik.multiplatform.user.account.common.network

import eu.ralravik.multiplatform.user.common.network.TermsError
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserResponse(
    @SerialName("err")
    val error: String? = null,
    @SerialName("err2")
    val error2: String? = null,
    @SerialName("r")
    val response: String? = null,
    val errors: List<TermsError>? = null
) {

    /**
     * Precedence is err2, then err, then r: the first whose parse is non-null wins, and the result
     * is null when all three parse to null.
     */
    val result: ResponseStatus?
        get() = ResponseStatus.parseResponseStatusFromString(
            error2
        ) ?: ResponseStatus.parseResponseStatusFromString(error) ?: ResponseStatus.parseResponseStatusFromString(
            response
        )
}
