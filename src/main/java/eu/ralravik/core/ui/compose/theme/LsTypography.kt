/*
 * Groups the Ls text styles and the local that carries them to LsTheme.typography.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf

internal class LsTypography(
    val titles: Titles = Titles(),
    val main: Main = Main(),
    val scores: Scores = Scores(),
)

/**
 * Without a provider, the factory calls noLocalProvidedFor.
 */
internal val LocalLsTypography = staticCompositionLocalOf<LsTypography> {
    noLocalProvidedFor("LocalLsTypography")
}
