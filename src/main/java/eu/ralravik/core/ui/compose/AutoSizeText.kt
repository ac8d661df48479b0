/*
 * Composable text that fits its space by lowering the font size, and optionally the inline
 * placeholder scale, over several layout passes. Size, scale and a draw flag live in remembered
 * state. Each layout callback either applies one shrink step, which changes state and triggers a
 * new layout, or marks the text ready so it gets drawn. The steps and their order come from
 * whatever placeholderStyle.Shrink hands to shrinkingLoop.
 */
package eu.ralravik.core.ui.compose

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Wraps the String in an AnnotatedString and forwards every other argument, in order, to the main
 * overload.
 */
@Composable
fun AutoSizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = fontSizeRange.max,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    placeholderStyle: PlaceholderAutoSizeStyle = PlaceholderAutoSizeStyle.NONE,
) = AutoSizeText(
    AnnotatedString(text), fontSizeRange, modifier, color, fontSize, fontFamily, textAlign,
    textDecoration, overflow, maxLines, inlineContent, placeholderStyle,
)

/**
 * Text that steps its font size down by fontSizeRange.step, from fontSize to fontSizeRange.min,
 * while the laid out text overflows. placeholderStyle decides whether the inline placeholders
 * shrink too, and in which order. Nothing is drawn until the text fits or cannot shrink further.
 */
@Composable
fun AutoSizeText(
    text: AnnotatedString,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = fontSizeRange.max,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    placeholderStyle: PlaceholderAutoSizeStyle = PlaceholderAutoSizeStyle.NONE,
) {
    // minSize is the raw float of the sp value; textSize below holds the same kind of raw value
    // and is turned back into sp when passed to Text.
    val minSize = fontSizeRange.min.value
    // A fontSize outside the range is pulled into it: with a range of 10 to 20, a fontSize of 24
    // starts at 20 and one of 8 starts at 10.
    val startSize = fontSize.value.coerceIn(minSize, fontSizeRange.max.value)
    // Placeholders shrink in the same proportion the text can: down to min / max.
    val minScale = minSize / fontSizeRange.max.value
    // With a step of 2 and a max of 20, each placeholder step is 0.1; a min of 10 gives minScale
    // 0.5.
    val scaleStep = fontSizeRange.step.value / fontSizeRange.max.value

    // Keyed on text and startSize, so a new text or start size resets the size and the scale and
    // hides the text until it fits again; changes to other arguments keep the shrunken state.
    var textSize by remember(text, startSize) { mutableStateOf(startSize) }
    var placeholderScale by remember(text, startSize) { mutableStateOf(1f) }
    // Once true, it stays true until the keys change, so shrink steps that a later resize causes
    // are drawn as they happen.
    var readyToDraw by remember(text, startSize) { mutableStateOf(false) }

    // The loops the style asks for, in the order they run: a later loop starts only when the
    // earlier one can shrink no more.
    val loops = mutableListOf<Pair<ShrinkType, () -> Unit>>()
    // Runs on every composition, so the loop list is rebuilt each time. A text step never goes
    // below the minimum: 11 minus a step of 2, with a min of 10, gives 10.
    placeholderStyle.Shrink(
        textShrink = { textSize = (textSize - fontSizeRange.step.value).coerceAtLeast(minSize) },
        placeholderShrink = { placeholderScale = (placeholderScale - scaleStep).coerceAtLeast(minScale) },
        shrinkingLoop = { type, step -> loops += type to step },
    )

    // BOTH is judged by the text size alone, so a BOTH loop stops once the text reaches minSize,
    // even if the placeholders could still shrink.
    fun canShrink(type: ShrinkType) = when (type) {
        ShrinkType.TEXT, ShrinkType.BOTH -> textSize > minSize
        ShrinkType.PLACEHOLDER -> placeholderScale > minScale
    }

    // Placeholders are rebuilt with their width and height multiplied by the current scale, and
    // the same children are kept.
    val scaledInlineContent = inlineContent.mapValues { (_, content) ->
        InlineTextContent(
            Placeholder(
                width = content.placeholder.width * placeholderScale,
                height = content.placeholder.height * placeholderScale,
                placeholderVerticalAlign = content.placeholder.placeholderVerticalAlign,
            ),
            content.children,
        )
    }

    // softWrap is off when maxLines is 1, so a long single line shows up as horizontal overflow
    // instead of wrapping.
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = textSize.sp,
        fontFamily = fontFamily,
        textAlign = textAlign,
        textDecoration = textDecoration,
        overflow = overflow,
        maxLines = maxLines,
        softWrap = maxLines != 1,
        inlineContent = scaledInlineContent,
        onTextLayout = { result ->
            val loop = loops.firstOrNull { canShrink(it.first) }
            if (result.hasVisualOverflow && loop != null) {
                // One step per layout: the state write recomposes, Text lays out again at the new
                // size, and this callback runs once more.
                loop.second()
            } else {
                // Reached when the text fits or when every loop is used up, in which case the text
                // is drawn still overflowing and handled by overflow. With no loops at all, the
                // first layout draws at startSize.
                readyToDraw = true
            }
        },
    )
}
