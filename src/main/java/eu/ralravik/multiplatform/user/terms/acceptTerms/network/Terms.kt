/*
 * Serializable terms entry where type is required and pp, tou and feature default to null.
 */
package eu.ralravik.multiplatform.user.terms.acceptTerms.network

import kotlinx.serialization.Serializable

@Serializable
data class Terms(
    val pp: String? = null,
    val tou: String? = null,
    val type: String,
    val feature: String? = null
)
