/*
 * Decodes a data-sync fetch reply from JSON, mapping short keys to status strings and decoding
 * three payload fields through JsonAsStringSerializer.
 */
package eu.ralravik.multiplatform.user.dataSync.getData.network

import eu.ralravik.multiplatform.user.common.network.TermsError
import eu.ralravik.multiplatform.user.dataSync.getData.JsonAsStringSerializer
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a null default, so kotlinx.serialization treats each key as optional.
 */
@Serializable
data class GetDataNetworkResponse(
    @SerialName("r")
    val response: String? = null,
    @SerialName("err")
    val error: String? = null,
    @SerialName("err2")
    val error2: String? = null,
    @Serializable(with = JsonAsStringSerializer::class)
    val data: String? = null,
    @Serializable(with = JsonAsStringSerializer::class)
    val privateData: String? = null,
    @Serializable(with = JsonAsStringSerializer::class)
    val profile: String? = null,
    val errors: List<TermsError>? = null,
) {

    /**
     * The property is only a getter with no backing field, so it is recomputed on each access and
     * is not serialized.
     */
    val result: ResponseStatus? get() {
        // Precedence is err2, then err, then r; the first non-null parse wins, and the result is
        // null if all three give null.
        return ResponseStatus.parseResponseStatusFromString(error2)
            ?: ResponseStatus.parseResponseStatusFromString(error)
            ?: ResponseStatus.parseResponseStatusFromString(response)
    }

}
