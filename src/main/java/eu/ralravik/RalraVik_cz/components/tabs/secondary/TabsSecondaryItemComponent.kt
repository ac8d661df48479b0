/*
 * Renders one secondary tab as a clipped box whose background and text colour follow the model's
 * active flag. After every layout pass it records a horizontal value derived from its root
 * position, and a tap on an inactive tab passes its index and that value to onTabSelected.
 */
package eu.ralravik.RalraVik_cz.components.tabs.secondary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import eu.ralravik.core.ui.compose.theme.LsDimensions
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel

@Composable
fun TabsSecondaryItemComponent(
    modifier: Modifier = Modifier,
    tabItem: TabsSecondaryItemComponentModel,
    index: Int,
    onTabSelected: (Int, Float) -> Unit
) {
    // This is kept in state so the layout callback can overwrite it and the click lambda reads the
    // latest value; the constant Unit key keeps it for the composable's lifetime.
    var currentPosition: Float by remember(Unit) { mutableStateOf(0.0f) }

    Box(
        modifier = modifier
            .clip(LsTheme.shapes.medium)
            .background(if (tabItem.active) LsTheme.colors.foundation.primary else LsTheme.colors.core.backgroundSecondary)
            .testTag("SECONDARY_TAB_ITEM")
            .clickable(enabled = !tabItem.active) {
                // Because clickable is disabled while the tab is active, tapping the selected tab
                // never calls back.
                onTabSelected(index, currentPosition)
            }
            .onGloballyPositioned {
                // This is the left edge in root coordinates minus half the width: at x = 200 with
                // width 80 it stores 160.
                currentPosition = it.positionInRoot().x - (it.size.width / 2.0f)
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.padding(LsDimensions.spacing.smallSpacing),
            text = tabItem.title,
            style = LsTheme.typography.main.overline1Bold,
            color = if (tabItem.active) LsTheme.colors.core.contentWhite else LsTheme.colors.core.contentSecondary
        )
    }
}
