/*
 * Serializable social embed holding HTML and an optional width.
 */
package eu.ralravik.multiplatform.repository.model.news

import kotlinx.serialization.Serializable

@Serializable
data class InstagramEmbedModel (
    override val html: String,
    override val width: Int?,
) : SocialEmbedModel
