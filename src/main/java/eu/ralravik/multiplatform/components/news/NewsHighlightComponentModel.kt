/*
 * Wraps a single ArticlePart as a highlight's rich text, with no configuration of its own.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.data.text.ArticlePart

data class NewsHighlightComponentModel(
    val richText: ArticlePart
) : EmptyConfigUIComponentModel
