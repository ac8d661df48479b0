/*
 * Renders a horizontally scrolling row of secondary tabs with faded edges and, when a tab is
 * tapped, reports its index and animates the scroll toward that tab. The row writes its own x
 * position in the root and its width into remembered state as it is laid out. Each item's callback
 * supplies its index and a position, and a coroutine in the composition's scope passes the index
 * to the caller and then scrolls. A preview shows three tabs, one of them long, in a row 300 dp
 * wide.
 */
package eu.ralravik.RalraVik_cz.components.tabs.secondary

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.compose.theme.LsDimensions
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.horizontalFadingEdge
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun TabsSecondaryComponent(
    model: TabsSecondaryComponentModel,
    modifier: Modifier = Modifier,
    onTabSelected: (Int) -> Unit
) {
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Because onGloballyPositioned comes before horizontalScroll in the chain, these two values
    // describe the visible viewport, not the scrolled content. Both stay zero until the first
    // layout pass.
    var viewportStartInRoot by remember { mutableStateOf(0f) }
    var viewportWidth by remember { mutableStateOf(0) }
    val dimensions = LsDimensions
    Row(
        modifier = modifier
            .padding(vertical = dimensions.spacing.largeSpacing)
            .horizontalFadingEdge(
                scrollState,
                TabsSecondaryComponentStyle.fadingEdgeLength,
                LsTheme.colors.core.backgroundPrimary
            )
            .onGloballyPositioned { coordinates ->
                viewportStartInRoot = coordinates.positionInRoot().x
                viewportWidth = coordinates.size.width
            }
            .horizontalScroll(scrollState)
            .testTag("SECONDARY_TAB"),
        horizontalArrangement = Arrangement.spacedBy(dimensions.spacing.smallSpacing)
    ) {
        // A zero-width spacer at each end still takes a spacedBy gap, so the first and last tabs
        // are inset by smallSpacing.
        Spacer(Modifier.width(0.dp))
        model.items.forEachIndexed { index, item ->
            TabsSecondaryItemComponent(
                tabItem = item,
                index = index
            ) { tabIndex: Int, tabPositionInParent: Float ->
                scope.launch {
                    // The caller is told about the selection before the scroll starts. Example:
                    // with a scroll value of 100, a tab at 500, a viewport start of 20 and a width
                    // of 300, the target is 100 + 500 - 20 - 150 = 430.
                    onTabSelected(tabIndex)
                    // The target is the tab position within the scrolled content minus half the
                    // viewport width.
                    scrollState.animateScrollTo(
                        (scrollState.value + tabPositionInParent - viewportStartInRoot - viewportWidth / 2f).roundToInt()
                    )
                }
            }
        }
        Spacer(Modifier.width(0.dp))
    }
}

@Composable
@Preview
private fun TabsSecondaryComponentPreview() {
    val model =
        TabsSecondaryComponentModel(
            listOf(
                TabsSecondaryItemComponentModel("Tab 1", true),
                TabsSecondaryItemComponentModel("Tab 2", false),
                TabsSecondaryItemComponentModel("Very very very very very long tab", false)
            )
        )
    LsTheme {
        // The empty callback means a tap in the preview only scrolls.
        TabsSecondaryComponent(model, modifier = Modifier.width(300.dp)) {}
    }
}
