/*
 * Supplies the corner shapes shared by LsTheme and Material components.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Because this local has a default, reads work without a provider: small is 4dp, medium 8dp and
 * large 12dp.
 */
val LocalLsShapes = staticCompositionLocalOf {
    Shapes(
        RoundedCornerShape(4.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(12.dp),
    )
}
