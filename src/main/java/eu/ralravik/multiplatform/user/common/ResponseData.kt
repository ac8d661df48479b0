/*
 * Defines the closed set of response payloads, each wrapping a status, a result or a data object,
 * so callers can branch over them exhaustively.
 */
package eu.ralravik.multiplatform.user.common

import eu.ralravik.multiplatform.user.terms.acceptTerms.Terms
import eu.ralravik.multiplatform.user.terms.getTermsData.TermsUserData
import eu.ralravik.multiplatformnetwork.ResponseStatus

sealed interface ResponseData {
    data class ResponseStatusData(val responseStatus: ResponseStatus) : ResponseData
    data class LoginData(
        val responseStatus: ResponseResult,
        val id: String? = null,
        val hash: String? = null,
    ) : ResponseData {
        /**
         * Set once at construction: true for SUCCES or REQUIRE_TERMS_AGREE, so a user is stored
         * even while terms are pending; any other status gives false.
         */
        val shouldStoreUser = responseStatus.responseStatus == ResponseStatus.SUCCES
            || responseStatus.responseStatus == ResponseStatus.REQUIRE_TERMS_AGREE
    }
    data class TermsUserResponseData(val responseStatus: ResponseStatus, val termsUserData: TermsUserData?) : ResponseData
    data class AcceptTermsResponseData(val terms: Terms?) : ResponseData
    data class ResponseResultData(val responseResult: ResponseResult) : ResponseData
    /**
     * Fully qualified because this nested class has the same name as the wrapped dataSync type.
     */
    data class UserData(val data: eu.ralravik.multiplatform.user.dataSync.getData.UserData) : ResponseData
}
