/*
 * Wraps content in the Ls theme. The LsTheme function installs the composition locals, and
 * LsMaterialTheme, running inside them, derives a MaterialTheme from the Ls values. The LsTheme
 * object is the read side and returns whatever the nearest providers hold. Order matters:
 * LsMaterialTheme reads LsTheme.colors, so it only works nested inside the
 * CompositionLocalProvider.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.Density

/**
 * Replaces density with fontScale 1 while keeping the screen density, so sp sizes under this theme
 * ignore the system font-size setting. It also turns off includeFontPadding on the inherited text
 * style and provides a fresh palette and LsTypography. darkTheme defaults to the system setting,
 * but callers can force either palette.
 */
@Composable
fun LsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) = CompositionLocalProvider(
    LocalDensity provides Density(density = LocalDensity.current.density, fontScale = 1F),
    LocalTextStyle provides LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    LocalLsColors provides if (darkTheme) darkColors() else lightColors(),
    LocalLsTypography provides LsTypography(),
) {
    // Passing false keeps the typography of any enclosing MaterialTheme, so the Ls styles are
    // reachable only through LsTheme.typography.
    LsMaterialTheme(darkTheme = darkTheme, readTypography = false, content = content)
}

/**
 * The palette, typography and shapes that LsTheme provides, read from the current composition.
 */
object LsTheme {
    /**
     * Each getter only reads a local, so colors and typography are valid only under LsTheme's
     * provider. Shapes falls back to the default of LocalLsShapes.
     */
    val colors: LsColors
        @Composable
        @ReadOnlyComposable
        get() = LocalLsColors.current

    internal val typography: LsTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalLsTypography.current

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = LocalLsShapes.current
}

/**
 * MaterialTheme built from the Ls palette and shapes, so Material components inside LsTheme use
 * the same colours. The Ls text styles replace Material's only when readTypography is set.
 */
@Composable
private fun LsMaterialTheme(
    darkTheme: Boolean,
    readTypography: Boolean,
    content: @Composable () -> Unit
) {
    val colors = LsTheme.colors
    // Only six Material slots are mapped. The rest keep the defaults of Material's darkColors or
    // lightColors, chosen by the same flag as the Ls palette.
    val materialColors = if (darkTheme) {
        androidx.compose.material.darkColors(
            primary = colors.foundation.primary,
            secondary = colors.foundation.accent,
            background = colors.core.backgroundPrimary,
            surface = colors.core.backgroundSecondary,
            onBackground = colors.core.contentPrimary,
            onSurface = colors.core.contentPrimary,
        )
    } else {
        androidx.compose.material.lightColors(
            primary = colors.foundation.primary,
            secondary = colors.foundation.accent,
            background = colors.core.backgroundPrimary,
            surface = colors.core.backgroundSecondary,
            onBackground = colors.core.contentPrimary,
            onSurface = colors.core.contentPrimary,
        )
    }
    // When set, ten Material slots take Ls styles, and the remaining slots keep Material's
    // defaults.
    val typography = if (readTypography) {
        LsTheme.typography.let {
            Typography(
                h1 = it.titles.h1,
                h2 = it.titles.h2,
                h3 = it.titles.h3,
                h4 = it.titles.h4,
                h5 = it.titles.h5,
                h6 = it.titles.h6,
                subtitle1 = it.main.subtitle1,
                subtitle2 = it.main.subtitle2,
                body1 = it.main.body1Regular,
                body2 = it.main.body2Regular,
            )
        }
    } else {
        MaterialTheme.typography
    }
    // LsTheme does not provide LocalLsShapes, so the default set is used unless an outer provider
    // exists.
    MaterialTheme(
        colors = materialColors,
        typography = typography,
        shapes = LsTheme.shapes,
        content = content,
    )
}
