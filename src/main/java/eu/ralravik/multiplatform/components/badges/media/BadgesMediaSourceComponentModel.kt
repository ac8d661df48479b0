package eu.ralravik.multiplatform.components.badges.media

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Contains media source information.
 */
data class BadgesMediaSourceComponentModel(
    val content: String
) : EmptyConfigUIComponentModel
