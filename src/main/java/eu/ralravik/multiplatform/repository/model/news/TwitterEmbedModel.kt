/*
 * SocialEmbedModel built only from HTML; its width is always null.
 */
package eu.ralravik.multiplatform.repository.model.news

data class TwitterEmbedModel(
    override val html: String
) : SocialEmbedModel {
    override val width: Int?
        get() = null
}
