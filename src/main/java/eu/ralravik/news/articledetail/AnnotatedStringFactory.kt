/*
 * Builds an AnnotatedString from an ArticlePart's plain text and its tag ranges. create walks the
 * tags in order, and annotateString maps each tag type to a span style. Link types go through
 * createLinkSpanStyle, which adds an "LSLINK" string annotation holding the serialized params only
 * when the validator accepts them. Tag types not listed add nothing.
 */
package eu.ralravik.news.articledetail

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import eu.ralravik.multiplatform.data.text.ArticlePart
import eu.ralravik.news.articledetail.internallink.InternalLinkValidator
import eu.ralravik.news.serialize.ParamSerializer
import javax.inject.Inject

class AnnotatedStringFactory @Inject constructor(
    private val paramSerializer: ParamSerializer,
    private val validator: InternalLinkValidator,
) {

    companion object {
        /**
         * Key under which the tag type is added to a link's params, so the serialized link records
         * what kind of link it was.
         */
        const val LINK_TYPE = "link-type"
    }

    private fun annotateString(
        tag: ArticlePart.Tag,
        color: Color,
        builder: AnnotatedString.Builder,
    ) {
        with(tag) {
            // "b", "i", "s" and "u" only style the text, every other listed type is a link, and
            // unlisted types yield null.
            val spanStyle: SpanStyle? = when (type) {
                "lslink-news-sportpage" -> createLinkSpanStyle(color, builder, tag)
                "lslink-news-article" -> createLinkSpanStyle(color, builder, tag)
                "a" -> createLinkSpanStyle(color, builder, tag)
                "b" -> SpanStyle(fontWeight = FontWeight.Bold)
                "i" -> SpanStyle(fontStyle = FontStyle.Italic)
                "s" -> SpanStyle(
                    textDecoration = TextDecoration.LineThrough
                )

                "u" -> SpanStyle(
                    textDecoration = TextDecoration.Underline
                )

                "lslink-event" -> createLinkSpanStyle(color, builder, tag)
                "lslink-news-topicpage" -> createLinkSpanStyle(color, builder, tag)
                "lslink-league" -> createLinkSpanStyle(color, builder, tag)
                "lslink-player" -> createLinkSpanStyle(color, builder, tag)
                "lslink-participant" -> createLinkSpanStyle(color, builder, tag)
                else -> null
            }
            if (spanStyle != null) {
                builder.addStyle(spanStyle, start, end)
            }
        }
    }

    private fun createLinkSpanStyle(
        color: Color,
        builder: AnnotatedString.Builder,
        tag: ArticlePart.Tag,
    ): SpanStyle {
        // The type entry comes last, so it replaces any existing link-type param. For example,
        // params id=5 with type "a" become {id=5, link-type=a}.
        val annotationParams = (tag.params + (LINK_TYPE to tag.type)).toMap()
        val spanStyle = if (validator.isValid(annotationParams)) {
            // The annotation spans the same start to end range as the colour style, so the
            // serialized params can be found by the "LSLINK" tag at any offset inside the link.
            builder.addStringAnnotation(
                "LSLINK",
                paramSerializer.serialize(annotationParams),
                tag.start,
                tag.end,
            )
            SpanStyle(color = color)
        } else {
            // A link that fails validation gets an empty style and no annotation, so it renders as
            // plain text.
            SpanStyle()
        }
        return spanStyle
    }

    internal fun create(
        articlePart: ArticlePart,
        color: Color,
        annotatedStringBuilder: AnnotatedString.Builder = AnnotatedString.Builder(
            articlePart.pureText,
        ),
    ):
        AnnotatedString {
        // Tag offsets index into pureText. A builder passed in place of the default must hold text
        // those ranges fit.
        articlePart.tags.forEach { tag -> annotateString(tag, color, annotatedStringBuilder) }
        return annotatedStringBuilder.toAnnotatedString()
    }
}
