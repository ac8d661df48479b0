package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.data.text.ArticlePart

/**
 * Model for paragraph to place composable
 */
data class NewsParagraphComponentModel(
    val richText: ArticlePart,
) : EmptyConfigUIComponentModel
