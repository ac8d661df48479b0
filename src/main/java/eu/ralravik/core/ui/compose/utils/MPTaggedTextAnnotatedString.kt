/*
 * Builds one styled AnnotatedString piece by piece as a TaggedText sink. Each appendText call maps
 * a style tag to a SpanStyle, turns the text into an annotated fragment through a factory and
 * appends it to one shared builder. Link fragments are coloured and underlined and carry a
 * numbered URL annotation. Reading styledText snapshots the builder at that moment.
 */
package eu.ralravik.core.ui.compose.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import eu.ralravik.multiplatform.util.text.TaggedText

/**
 * The factories default to the companion builders. linkTextColor is only used by the default URL
 * factory, so a custom URL factory ignores it.
 */
class MPTaggedTextAnnotatedString(
    private val linkTextColor: Color,
    private val annotatedStringBuilder: AnnotatedString.Builder = AnnotatedString.Builder(),
    private val annotatedStringFactory: (String, SpanStyle) -> AnnotatedString = { text, spanStyle ->
        getAnnotatedString(text, spanStyle)
    },
    private val annotatedStringUrlFactory: (String, String, SpanStyle, Int) -> AnnotatedString = { text, url, spanStyle, i ->
        getAnnotatedStringUrl(linkTextColor, text, url, spanStyle, i)
    },
) : TaggedText {
    // This is set when a url or urlb tag is appended, and this class never clears it.
    override var hasClickableLink = false
    // The counter starts at 1 and grows by one per link, so the annotation tags run URL1, URL2 and
    // so on across the life of this instance.
    private var urlCounter = 1

    // Every read builds a new AnnotatedString from everything appended so far.
    override val styledText: AnnotatedString
        get() = annotatedStringBuilder.toAnnotatedString()

    override fun appendText(text: String, style: String?, url: String?) {
        // A null style and an unknown tag both append the text unstyled.
        if (style == null) {
            appendSpan(text)
        } else {
            // Only the listed pairs are recognised, so a tag such as "ub" falls to else and
            // appends plain text. "br" discards the text and appends NEW_LINE.
            when (style) {
                "b" -> appendSpan(text, SpanStyle(fontWeight = FontWeight.Bold))
                "i" -> appendSpan(text, SpanStyle(fontStyle = FontStyle.Italic))
                "s" -> appendSpan(text, SpanStyle(textDecoration = TextDecoration.LineThrough))
                "u" -> appendSpan(text, SpanStyle(textDecoration = TextDecoration.Underline))
                "bi" -> appendSpan(text, SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic))
                "bu" -> appendSpan(text, SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline))
                "bs" -> appendSpan(text, SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.LineThrough))
                "is" -> appendSpan(text, SpanStyle(fontStyle = FontStyle.Italic, textDecoration = TextDecoration.LineThrough))
                "iu" -> appendSpan(text, SpanStyle(fontStyle = FontStyle.Italic, textDecoration = TextDecoration.Underline))
                "br" -> appendSpan(NEW_LINE)
                "url" -> {
                    // When url is null, the shown text doubles as the link target.
                    appendUrlSpan(text, url ?: text)
                    hasClickableLink = true
                }
                "urlb" -> {
                    appendUrlSpan(text, url ?: text, SpanStyle(fontWeight = FontWeight.Bold))
                    hasClickableLink = true
                }
                else -> appendSpan(text)
            }
        }
    }

    private fun appendSpan(
        text: String,
        spanStyle: SpanStyle = SpanStyle(),
    ) {
        annotatedStringBuilder.append(annotatedStringFactory(text, spanStyle))
    }

    private fun appendUrlSpan(
        text: String,
        url: String,
        spanStyle: SpanStyle = SpanStyle(),
    ) {
        // The post-increment gives this link the current number and the next link one more.
        annotatedStringBuilder.append(annotatedStringUrlFactory(text, url, spanStyle, urlCounter++))
    }

    companion object {
        const val URL_TAG = "URL"
        /**
         * The line break is preceded by a space.
         */
        const val NEW_LINE = " \n"

        internal fun getAnnotatedString(text: String, spanStyle: SpanStyle) = AnnotatedString.Builder().apply {
            withStyle(spanStyle) {
                append(text)
            }
        }.toAnnotatedString()

        private fun getAnnotatedStringUrl(
            linkTextColor: Color,
            text: String,
            url: String,
            spanStyle: SpanStyle,
            i: Int,
        ) = AnnotatedString.Builder().apply {
            // The link colour and underline override any colour or decoration in spanStyle, so
            // urlb text is bold, underlined and in linkTextColor.
            withStyle(spanStyle.copy(color = linkTextColor, textDecoration = TextDecoration.Underline)) {
                append(text)
                // The range 0 to text.length is relative to this fragment. Appending the fragment
                // to the outer builder shifts the annotation to the fragment's final position,
                // where lookups by tag URL plus its number can find it.
                addStringAnnotation(
                    tag = URL_TAG + i,
                    annotation = url,
                    start = 0,
                    end = text.length,
                )
            }
        }.toAnnotatedString()
    }
}
