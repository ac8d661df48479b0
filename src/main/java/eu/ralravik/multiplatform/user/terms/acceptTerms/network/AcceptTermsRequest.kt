/*
 * Serializable request body carrying a project id and the accepted terms entries.
 */
package eu.ralravik.multiplatform.user.terms.acceptTerms.network

import kotlinx.serialization.Serializable

@Serializable
data class AcceptTermsRequest(
    val projectId: Int,
    val terms: List<Terms>
)
