/*
 * Decoded shape of one entry in the terms list; initialApprovedTouTimestamp is the only field
 * declared without a default value.
 */
package eu.ralravik.multiplatform.user.terms.getTermsData.network

import kotlinx.serialization.Serializable

@Serializable
internal data class GetTermsResponse(
    val projectId: Int? = null,
    val initialApprovedTou: String? = null,
    val initialApprovedTouTimestamp: Long?,
    val currentApprovedTou: String? = null,
    val currentApprovedTouTimestamp: Long? = null,
    val contract: String? = null
)
