package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Model for overlay composable
 */
data class NewsOverlayComponentModel(
    val text: String,
    val meta: String,
) : EmptyConfigUIComponentModel
