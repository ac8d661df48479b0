/*
 * Strategies for the order in which text and placeholder are shrunk during auto-sizing. Each
 * constant overrides Shrink but shrinks nothing itself: it passes the caller's shrinkingLoop a
 * ShrinkType tag and a step lambda, and the loop decides when to run the step. The styles differ
 * only in how many loop calls they make and in what order.
 */
package eu.ralravik.core.ui.compose

import androidx.compose.runtime.Composable

enum class PlaceholderAutoSizeStyle {
    /**
     * Only the text step is ever run, and placeholderShrink is ignored.
     */
    NONE {
        @Composable
        override fun Shrink(
            textShrink: () -> Unit,
            placeholderShrink: () -> Unit,
            shrinkingLoop: @Composable (ShrinkType, () -> Unit) -> Unit
        ) {
            shrinkingLoop(ShrinkType.TEXT) { textShrink() }
        }
    },
    BEFORE_TEXT {
        @Composable
        override fun Shrink(
            textShrink: () -> Unit,
            placeholderShrink: () -> Unit,
            shrinkingLoop: @Composable (ShrinkType, () -> Unit) -> Unit
        ) {
            // The placeholder loop is called before the text loop.
            shrinkingLoop(ShrinkType.PLACEHOLDER) { placeholderShrink() }
            shrinkingLoop(ShrinkType.TEXT) { textShrink() }
        }
    },
    AFTER_TEXT {
        @Composable
        override fun Shrink(
            textShrink: () -> Unit,
            placeholderShrink: () -> Unit,
            shrinkingLoop: @Composable (ShrinkType, () -> Unit) -> Unit
        ) {
            // This is the reverse of BEFORE_TEXT, so the text loop is called first.
            shrinkingLoop(ShrinkType.TEXT) { textShrink() }
            shrinkingLoop(ShrinkType.PLACEHOLDER) { placeholderShrink() }
        }
    },
    SIMULTANEOUSLY {
        @Composable
        override fun Shrink(
            textShrink: () -> Unit,
            placeholderShrink: () -> Unit,
            shrinkingLoop: @Composable (ShrinkType, () -> Unit) -> Unit
        ) {
            // A single loop tagged BOTH runs a step that shrinks the text and then the placeholder
            // each time.
            shrinkingLoop(ShrinkType.BOTH) {
                textShrink()
                placeholderShrink()
            }
        }
    };

    /**
     * Being composable lets each style call the composable shrinkingLoop inside the caller's
     * composition.
     */
    @Composable
    abstract fun Shrink(
        textShrink: () -> Unit,
        placeholderShrink: () -> Unit,
        shrinkingLoop: @Composable (ShrinkType, () -> Unit) -> Unit
    )
}
