/*
 * Adds fading gradients over the left and right edges of horizontally scrolled content, in the
 * given edge color or the theme background. Each fade is as wide as the distance still scrollable
 * in that direction, capped at the given length.
 */
package eu.ralravik.core.ui.compose.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp

/**
 * Draws a fading edge
 *
 * @param length length of the fading edge
 * @param edgeColor a color which we want to use as a fading color. If possible, use card(tile) color.
 * Default value is Background
 */
fun Modifier.horizontalFadingEdge(scrollState: ScrollState, length: Dp, edgeColor: Color? = null) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "length"
        value = length
    },
    factory = {
        val color = edgeColor ?: MaterialTheme.colors.background
        this.drawWithContent {
            val lengthPx = length.toPx()
            // Reading scrollState inside the draw block makes Compose redraw this modifier when
            // the scroll position changes.
            val scrollFromStart by derivedStateOf { scrollState.value }
            val scrollFromEnd by derivedStateOf { scrollState.maxValue - scrollState.value }

            // Each fade width is the scrolled distance capped at lengthPx. With lengthPx 32 and
            // 10px scrolled, 10/32 = 0.3125 gives 10px, and at 100px it caps at 32px. At scroll 0
            // there is no start fade.
            val normalizedFromStart = (scrollFromStart / lengthPx).coerceAtMost(1f) * lengthPx
            val normalizedFromEnd = lengthPx * (scrollFromEnd / lengthPx).coerceAtMost(1f)

            // The content is drawn first so both gradient rects paint over it.
            drawContent()
            drawRect(
                brush = Brush.horizontalGradient(
                    listOf(color, Color.Transparent),
                    startX = 0.0f,
                    endX = normalizedFromStart,
                ),
                size = Size(normalizedFromStart, this.size.height),
            )

            // Without an explicit size, drawRect fills from topLeft to the bottom-right corner, so
            // this rect is normalizedFromEnd wide and sits flush with the right edge.
            drawRect(
                brush = Brush.horizontalGradient(
                    listOf(Color.Transparent, color),
                    startX = this.size.width - normalizedFromEnd,
                    endX = this.size.width,
                ),
                topLeft = Offset(this.size.width - normalizedFromEnd, 0f),
            )
        }
    },
)
