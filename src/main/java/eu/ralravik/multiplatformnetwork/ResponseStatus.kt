/*
 * Lists result statuses, each tied to a string code used for lookup.
 */
package eu.ralravik.multiplatformnetwork

import kotlinx.serialization.Serializable

@Serializable
enum class ResponseStatus(val code: String) {
    SUCCES("XY1"),
    LOGIN_MISSMATCH("XE1"),
    REGISTRATION_DUPLICATE("XE3"),
    REGISTRATION_UNCONFIRMED("XE4"),
    REQUIRE_TERMS_AGREE("XE8"),
    INVALID_APPLE_ACCOUNT("XE9"),
    NETWORK_ERROR(""),
    CONNECTION_TIMEOUT("CONNECTION_TIMEOUT"),
    SERVER_ERROR("SERVER_ERROR");

    companion object {
        /**
         * Returns the first entry whose code equals the input; null input matches none, since
         * every code is non-null.
         */
        fun parseResponseStatusFromString(api: String?): ResponseStatus? =
            ResponseStatus.values().find { it.code == api }
    }
}
