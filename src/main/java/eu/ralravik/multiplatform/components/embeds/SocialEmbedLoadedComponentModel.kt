/*
 * Holds embed HTML; width and baseUrl default to null.
 */
package eu.ralravik.multiplatform.components.embeds

data class SocialEmbedLoadedComponentModel(
    val html: String,
    val width: Int? = null,
    val baseUrl: String? = null,
) : SocialEmbedComponentModel
