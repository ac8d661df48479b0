package eu.ralravik.core.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.Density
import cc.a

/**
 * fontScale is pinned to 1 while the screen density is kept, so sp text ignores the user's font
 * size setting. Font padding is turned off for all descendant text.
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
    a(readTypography = false, content = content)
}
