package eu.ralravik.multiplatform.user.common

import eu.ralravik.multiplatform.user.TermsStatus
import eu.ralravik.multiplatformnetwork.ResponseStatus

/**
 * Incoming parsed response from server
 */
data class ResponseResult(
    val responseStatus: ResponseStatus?,
    val tou: String? = null,
    val pp: String? = null
) {
    /**
     * Recomputed on each read; null only when both are null, so pp set with tou null still gives
     * TermsStatus(pp, null).
     */
    val termsStatus: TermsStatus? get() = if(pp == null && tou == null) null else TermsStatus(pp, tou)
}
