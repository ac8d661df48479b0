package eu.ralravik.multiplatform.repository.model.news

interface SocialEmbedModel {

    val html: String

    /**
     * Nullable, so an implementation can give no width.
     */
    val width: Int?
}
