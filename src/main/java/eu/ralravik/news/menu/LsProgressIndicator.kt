package eu.ralravik.news.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.ralravik.core.ui.compose.theme.LsTheme

/**
 * The loading state of the news menu: a progress circle in the theme's primary content colour,
 * centred in the space the tabs will take.
 */
@Composable
internal fun LsProgressIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LsTheme.colors.core.contentPrimary)
    }
}
