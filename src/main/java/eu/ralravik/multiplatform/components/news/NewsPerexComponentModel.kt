package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Model for perex composable
 */
data class NewsPerexComponentModel(
    val text: String,
) : EmptyConfigUIComponentModel
