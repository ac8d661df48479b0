/*
 * Draws a shimmering placeholder block in LsTheme colors. It has no content of its own, so its
 * size comes entirely from the caller's modifier.
 */
package eu.ralravik.core.ui.compose.skeleton

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun ItemSkeleton(modifier: Modifier = Modifier, hasPrimaryBackgroundColor: Boolean = false) {
    LsTheme {
        // The shimmer highlight always uses the primary skeleton shimmer color, whatever the
        // background flag says.
        val shimmerEffectBrush = PlaceholderHighlight.shimmer(
            highlightColor = LsTheme.colors.core.skeletonShimmerPrimary,
        )
        // When the flag is true the base color is backgroundPrimary; when it is false, the
        // default, it is backgroundSecondary.
        val background = LsTheme.colors.core.let {
            if (hasPrimaryBackgroundColor) it.backgroundPrimary else it.backgroundSecondary
        }
        // The placeholder is always visible. The empty Box has no size of its own, so without size
        // modifiers it draws nothing.
        Box(
            modifier = modifier.placeholder(
                visible = true,
                color = background,
                highlight = shimmerEffectBrush,
            ),
        )
    }
}
