/*
 * Outcome of a terms request; only status is required, other fields default to null.
 */
package eu.ralravik.multiplatform.user.terms.acceptTerms

import eu.ralravik.multiplatformnetwork.ResponseStatus

data class Terms(
    val status: ResponseStatus,
    val tou: String? = null,
    val pp: String? = null,
    val type: String? = null
)
