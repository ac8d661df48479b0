/*
 * Draws a painter that can be pinch-zoomed and panned when isZoomable is set. A pointer-input loop
 * turns each touch event into a new scale and pan offset kept in remembered state. The image's
 * graphics layer reads that state to draw the image scaled and shifted. While zoomed in, an
 * optional ScrollableState is held through setScrolling so that an outer scroller does not take
 * the drag.
 */
package eu.ralravik.news.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import eu.ralravik.core.ui.extensions.dpToPx
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * Half of imageHeight is the vertical pan bound, while the horizontal bound comes from the screen
 * width and not from the painter.
 */
@Composable
fun ZoomableImage(
    painter: Painter,
    imageHeight: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    imageAlign: Alignment = Alignment.Center,
    shape: Shape = RectangleShape,
    minScale: Float = 1f,
    maxScale: Float = 2f,
    isZoomable: Boolean = true,
    scrollState: ScrollableState? = null,
) {

    val coroutineScope = rememberCoroutineScope()

    // The stored value is not clamped. Pinching to 3 with maxScale 2 stores 3 and draws at 2, and
    // the value must drop to 1 or less before the reset branch runs.
    val scale: MutableState<Float> = remember { mutableStateOf(defaultScale) }

    // Offsets start at 1, but at scale 1 the allowed range is 0..0, so they are drawn as 0.
    val offsetX = remember { mutableStateOf(1f) }
    val offsetY = remember { mutableStateOf(1f) }

    // These half-sizes set how far the image may shift: a bound of 540 at scale 1.5 allows at most
    // 540 * 0.5 = 270 each way.
    val horizontalBound = LocalConfiguration.current.screenWidthDp.dpToPx / 2f
    val verticalBound = imageHeight / 2f

    Box(
        modifier =
        modifier
            .clip(shape)
            .fillMaxSize()
            .background(backgroundColor)
            .pointerInput(Unit) {
                if (isZoomable) {
                    forEachGesture {
                        awaitPointerEventScope {
                            // Each gesture starts at the first finger down and reads events until
                            // no pointer is pressed.
                            awaitFirstDown()
                            do {
                                val event = awaitPointerEvent()
                                // calculateZoom gives the change in finger spread since the last
                                // event, and 1 for a single finger, so zoom builds up by
                                // multiplication.
                                scale.value *= event.calculateZoom()
                                // Panning applies only while zoomed in. A scale of 1 or less
                                // resets both scale and offsets.
                                if (scale.value > 1) {
                                    scrollState?.run {
                                        // This starts a PreventUserInput scroll that waits until
                                        // it is cancelled, which blocks user scrolling of
                                        // scrollState.
                                        coroutineScope.launch {
                                            setScrolling(false)
                                        }
                                    }
                                    // Offsets are clamped against the clamped scale, so a pan
                                    // never goes past what the drawn image overhangs.
                                    val offset = event.calculatePan()
                                    offsetX.value = getValidOffset(
                                        offsetX.value + offset.x,
                                        horizontalBound,
                                        scale.value.scaleBounds(maxScale, minScale)
                                    )

                                    offsetY.value = getValidOffset(
                                        offsetY.value + offset.y,
                                        verticalBound,
                                        scale.value.scaleBounds(maxScale, minScale)
                                    )
                                    // A second scroll at the same priority cancels the waiting one
                                    // above and then returns at once, which releases the hold.
                                    scrollState?.run {
                                        coroutineScope.launch {
                                            setScrolling(true)
                                        }
                                    }
                                } else {
                                    scale.value = defaultScale
                                    offsetX.value = 1f
                                    offsetY.value = 1f
                                }
                                // Keep tracking until no finger is pressing on the screen anymore
                            } while (event.changes.any { it.pressed })
                        }
                    }
                }
            }
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(imageAlign)
                .graphicsLayer {
                    if (isZoomable) {
                        scale.value.scaleBounds(maxScale, minScale).also {
                            this.scaleX = it
                            this.scaleY = it
                        }
                        // Clamping again at draw time turns the starting offsets of 1 into 0 while
                        // the scale is 1.
                        translationX = getValidOffset(offsetX.value, horizontalBound, scaleX)
                        translationY = getValidOffset(offsetY.value, verticalBound, scaleY)
                    }
                },
            contentScale = ContentScale.Inside
        )
    }


}

/**
 * Gives how far a scaled image overhangs one side: a bound of 540 at scale 2 gives 540.
 */
private fun Float.calculateScaledBounds(size: Float): Float = size * (this - 1)

private fun getValidOffset(
    offset: Float, bound: Float, scale: Float
): Float {
    val maxValidOffset = scale.calculateScaledBounds(bound)
    val minValidOffset = -scale.calculateScaledBounds(bound)

    // The offset is clamped into a range centred on zero. The else branch runs only when no
    // comparison holds, as with a NaN offset.
    return when {
        offset in minValidOffset..maxValidOffset -> offset
        offset < minValidOffset -> minValidOffset
        offset > maxValidOffset -> maxValidOffset
        else -> defaultScale
    }
}

/**
 * Clamps between minScale and maxScale; with the defaults (1 and 2), 3.5 gives 2 and 0.5 gives 1.
 */
private fun Float.scaleBounds(maxScale: Float, minScale: Float): Float = max(minScale, min(maxScale, this))

// With false, holds the scroll with PreventUserInput until cancelled, blocking user scrolling
suspend fun ScrollableState.setScrolling(value: Boolean) {
    // A new scroll at this priority cancels any scroll of equal or lower priority that is already
    // running. With true, the block returns at once.
    scroll(MutatePriority.PreventUserInput) {
        if (!value) {
            awaitCancellation()
        }
    }
}

/**
 * Used both as the reset scale and as getValidOffset's fallback result.
 */
private const val defaultScale = 1f
