/*
 * Pairs the social type with the embed model the view should render.
 */
package eu.ralravik.multiplatform.providers.news.detail.embeds

import eu.ralravik.multiplatform.components.embeds.SocialEmbedComponentModel

data class SocialEmbedViewState(
    val socialType: String,
    val socialEmbedComponentModel: SocialEmbedComponentModel
)
