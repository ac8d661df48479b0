/*
 * Turns a string holding live-span markers into Compose styled text. Only the text between the
 * first start tag and the next end tag after it gets the given color. Text without a complete pair
 * of tags comes back unstyled, with any tags left in place.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import eu.ralravik.multiplatform.scoreFormatter.result.Span

class SpanToAnnotatedStringConvertor {
    fun convert(coloredData: String, color: Color): AnnotatedString {
        val spanStartIndicator = Span.SPAN_LIVE_START
        val spanEndIndicator = Span.SPAN_LIVE_END

        if (!coloredData.contains(spanStartIndicator.tag, true)) {
            return AnnotatedString(coloredData)
        }
        val indexOfSpanStartIndicator = coloredData.indexOf(spanStartIndicator.tag)
        // The search starts just past the start tag, so an end tag that comes before or overlaps
        // the start tag is never matched.
        val indexOfSpanEndIndicator = coloredData.indexOf(
            spanEndIndicator.tag,
            indexOfSpanStartIndicator + spanStartIndicator.tag.length
        )
        // A start tag with no end tag after it leaves the whole string unchanged, markers
        // included.
        if (indexOfSpanEndIndicator < 0) {
            return AnnotatedString(coloredData)
        }

        // Both tags are dropped from the output. For "ab" + start tag + "cd" + end tag + "ef", the
        // result is "ab" plain, "cd" in the color and "ef" plain. Any later tag pairs stay in the
        // tail as literal text.
        return buildAnnotatedString {
            append(coloredData.substring(0, indexOfSpanStartIndicator))
            withStyle(SpanStyle(color = color)) {
                append(
                    coloredData.substring(
                        indexOfSpanStartIndicator + spanStartIndicator.tag.length,
                        indexOfSpanEndIndicator
                    )
                )
            }
            append(
                coloredData.substring(
                    indexOfSpanEndIndicator + spanEndIndicator.tag.length,
                    coloredData.length
                )
            )
        }
    }
}
