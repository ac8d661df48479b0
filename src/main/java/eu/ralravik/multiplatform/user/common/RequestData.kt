/*
 * Defines the closed set of request payloads; because RequestData is sealed, a when over it can
 * cover every case without an else branch.
 */
package eu.ralravik.multiplatform.user.common

import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork

sealed interface RequestData {
    data class BaseUserData(val id: String, val hash: String) : RequestData
    data class EmailPasswordData(val email: String, val password: String): RequestData
    data class EmailData(val email: String): RequestData
    data class LoginSocialUserData(val userFromSocialNetwork: UserFromSocialNetwork) : RequestData
    data class TokenData(val token: String): RequestData
    data class AcceptTermsData(val token: String, val tou: String?, val pp: String?) : RequestData
    /**
     * Carries the same id and hash pair as BaseUserData, plus a diff and a key.
     */
    data class DataDiffData(val id: String, val hash: String, val diff: String, val key: String) : RequestData
}
