/*
 * Immutable UI component model carrying only a video id string.
 */
package eu.ralravik.multiplatform.components.embeds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class EmbedsYouTubeComponentModel(
    val videoId: String,
) : EmptyConfigUIComponentModel
