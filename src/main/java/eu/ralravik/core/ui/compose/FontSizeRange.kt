/*
 * Holds the min, max and step of a font size range and checks at construction that min and step
 * are positive and that min is below max.
 */
package eu.ralravik.core.ui.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = DEFAULT_TEXT_STEP,
) {
    init {
        require(min.value > 0f) { "Min should be greater than 0, $this" }
        // Equal bounds fail this check: 12.sp to 12.sp throws IllegalArgumentException, and the
        // message includes the data class text.
        require(min < max) { "Min should be less than max, $this" }
        require(step.value > 0f) { "Step should be greater than 0, $this" }
    }

    companion object {
        private val DEFAULT_TEXT_STEP = 1.sp
    }
}
