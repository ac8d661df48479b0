/*
 * Serializable error payload pairing a string code with a nested TermsErrorDetail.
 */
package eu.ralravik.multiplatform.user.common.network

import kotlinx.serialization.Serializable

@Serializable
data class TermsError(
    val code: String,
    val detail: TermsErrorDetail
)
