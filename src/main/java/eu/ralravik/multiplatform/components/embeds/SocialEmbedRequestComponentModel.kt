/*
 * Pairs a URL and social type string; neither may be null.
 */
package eu.ralravik.multiplatform.components.embeds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class SocialEmbedRequestComponentModel(
    val url: String,
    val socialType: String,
) : EmptyConfigUIComponentModel
