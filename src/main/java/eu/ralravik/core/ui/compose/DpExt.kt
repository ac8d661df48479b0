package eu.ralravik.core.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Scales dp by the current density. For example, 16 at density 2.5 gives 40.0.
 */
val Dp.toPxF: Float
    @Composable
    get() = value * LocalDensity.current.density

/**
 * The int conversion truncates toward zero with no rounding, so 40.9 becomes 40.
 */
val Dp.toPx: Int
    @Composable
    get() = toPxF.toInt()
