/*
 * Carries the fields of a social-network login request, with explicit control over which
 * default-valued fields are written when serialized.
 */
package eu.ralravik.multiplatform.user.account.login.social.network

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both approval flags are always written, even at their default true; email is dropped while null;
 * no_email appears at false only if the format encodes defaults.
 */
@Serializable
data class LoginViaSocialRequest(
    val accessToken: String,
    val provider: String,
    val id: String,
    val name: String,
    val project: Int,
    val namespace: String,
    // Written only when present
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val email: String? = null,
    @SerialName("no_email")
    val noEmail: Boolean = false,
    @EncodeDefault
    val touApproval: Boolean = true,
    @EncodeDefault
    val ppApproval: Boolean = true
)
