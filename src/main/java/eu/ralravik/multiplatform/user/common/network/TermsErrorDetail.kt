/*
 * Holds a required type plus three optional strings that decode to null when their keys are
 * absent.
 */
package eu.ralravik.multiplatform.user.common.network

import kotlinx.serialization.Serializable

@Serializable
data class TermsErrorDetail(
    val type: String,
    val pp: String? = null,
    val tou: String? = null,
    val feature: String? = null
)
