/*
 * Provides a preview annotator that yields plain, unstyled text.
 */
package eu.ralravik.news.articledetail

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import eu.ralravik.multiplatform.data.text.ArticlePart

/**
 * Ignores the colour and keeps only pureText, adding no spans.
 */
internal val NewsArticlePreviewAnnotator = { articlePart: ArticlePart, _: Color ->
    AnnotatedString(articlePart.pureText)
}
