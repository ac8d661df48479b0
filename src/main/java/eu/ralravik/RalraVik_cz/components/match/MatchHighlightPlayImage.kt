/*
 * Shows the highlight play icon at a size the caller picks, drawn inside LsTheme.
 */
package eu.ralravik.RalraVik_cz.components.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun MatchHighlightPlayImage(
    size: Dp,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        // The size is appended after the caller's modifier, so a size already set on that modifier
        // is applied first and takes precedence over the size parameter.
        Image(
            painter = painterResource(R.drawable.ic_play_highlight),
            contentDescription = "MatchHighlightPlayImage",
            modifier =
                modifier
                    .size(size),
        )
    }
}
