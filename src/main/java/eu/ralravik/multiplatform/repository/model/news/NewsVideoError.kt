/*
 * Serializable NewsVideo variant carrying a numeric status code and optional message.
 */
package eu.ralravik.multiplatform.repository.model.news

import kotlinx.serialization.Serializable

@Serializable
data class NewsVideoError(
    val statusCode: Int,
    val message: String? = null
) : NewsVideo
