/*
 * Tab geometry type plus a scrollable tab row built on SubcomposeLayout. Tabs are measured with no
 * minimum size and placed end to end after a leading padding. Their positions go to remembered
 * state and straight into the indicator slot, while the divider and the indicator are measured
 * against the full row. A LaunchedEffect reads the stored positions and the viewport width to
 * animate the caller's scroll state.
 */
package eu.ralravik.core.ui.compose.custom

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where one tab sits in the row, from the row's start edge.
 */
@Immutable
class TabPosition(val left: Dp, val width: Dp) {
    /**
     * Derived rather than stored, so equality and hashing rest on left and width alone.
     */
    val right: Dp get() = left + width

    /**
     * Value equality lets the layout skip rewriting positions when a remeasure yields the same
     * list, which avoids a new recomposition and a restart of the scroll effect.
     */
    override fun equals(other: Any?): Boolean =
        other is TabPosition && left == other.left && width == other.width

    override fun hashCode(): Int = 31 * left.hashCode() + width.hashCode()
}

/**
 * A horizontally scrolling row of tabs whose scroll state the caller owns, so it can be shared
 * (e.g. with a fading edge). Tabs keep their measured width; edgePadding is added at both ends.
 * The row scrolls to bring the selected tab to the middle when the selection changes.
 */
@Composable
fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    edgePadding: Dp = 52.dp,
    scrollState: ScrollState = rememberScrollState(),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = {},
    divider: @Composable () -> Unit = { TabRowDefaults.Divider() },
    tabs: @Composable () -> Unit,
) {
    Surface(modifier = modifier, color = backgroundColor, contentColor = contentColor) {
        // Written during measurement and read by the effect, so a remeasure that moves tabs reruns
        // the scroll.
        var positions by remember { mutableStateOf(emptyList<TabPosition>()) }
        // Viewport width in px, 0 until first measured; both onSizeChanged and the measure block
        // write it.
        var visibleWidth by remember { mutableStateOf(0) }
        val density = LocalDensity.current

        // Restarts on any change of selection, positions or width; starting again cancels an
        // animation still in progress.
        LaunchedEffect(selectedTabIndex, positions, visibleWidth) {
            // Skips scrolling for an out-of-range index, or while positions are still empty before
            // the first layout.
            val tab = positions.getOrNull(selectedTabIndex) ?: return@LaunchedEffect
            // At density 2, a tab at left 200 dp with width 80 dp centres at 480 px; in a 720 px
            // viewport the target is 480 - 360 = 120.
            val target = with(density) { (tab.left + tab.width / 2).roundToPx() } - visibleWidth / 2
            // Clamped so the first and last tabs stop at the row edges instead of asking for a
            // scroll past either end.
            scrollState.animateScrollTo(target.coerceIn(0, scrollState.maxValue))
        }

        // onSizeChanged comes before horizontalScroll, so it reports the viewport width, not the
        // full content width.
        SubcomposeLayout(
            Modifier
                .fillMaxWidth()
                .onSizeChanged { visibleWidth = it.width }
                .wrapContentSize(align = Alignment.CenterStart)
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds()
        ) { constraints ->
            val padding = edgePadding.roundToPx()
            // Minimums are dropped so each tab keeps its own measured size and may be narrower or
            // shorter than the row.
            val tabConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val tabPlaceables = subcompose(TabSlots.Tabs, tabs).map { it.measure(tabConstraints) }

            // At density 2, a padding of 52 dp is 104 px; three tabs of 100 px give a width of 2 *
            // 104 + 300 = 508 px.
            val layoutWidth = padding * 2 + tabPlaceables.sumOf { it.width }
            // The tallest tab sets the height, but never below the incoming minimum; with no tabs,
            // the height is that minimum alone.
            val layoutHeight = maxOf(tabPlaceables.maxOfOrNull { it.height } ?: 0, constraints.minHeight)

            // Positions start after the leading padding, matching where the place block below puts
            // each tab.
            var left = padding
            val tabPositions = tabPlaceables.map { placeable ->
                TabPosition(left.toDp(), placeable.width.toDp()).also { left += placeable.width }
            }
            // Writing state during measurement; the equality check stops an unchanged layout from
            // writing again and looping.
            if (tabPositions != positions) positions = tabPositions
            // Only a bounded width counts as a viewport size; under an unbounded constraint the
            // onSizeChanged value stands.
            if (constraints.hasBoundedWidth && visibleWidth != constraints.maxWidth) {
                visibleWidth = constraints.maxWidth
            }

            // The divider spans the whole content width, so it scrolls with the tabs, and is
            // capped at the row height.
            val dividerPlaceables = subcompose(TabSlots.Divider, divider).map {
                it.measure(Constraints(minWidth = layoutWidth, maxWidth = layoutWidth, maxHeight = layoutHeight))
            }
            // The indicator gets exactly the row's size and the positions from this pass rather
            // than the state copy, so it lines up with the tabs placed in the same frame.
            val indicatorPlaceables = subcompose(TabSlots.Indicator) { indicator(tabPositions) }.map {
                it.measure(Constraints.fixed(layoutWidth, layoutHeight))
            }

            layout(layoutWidth, layoutHeight) {
                var x = padding
                tabPlaceables.forEach {
                    // placeRelative mirrors x in right-to-left layouts, so the leading padding
                    // then falls on the right.
                    it.placeRelative(x, 0)
                    x += it.width
                }
                // The divider sits on the bottom edge.
                dividerPlaceables.forEach { it.placeRelative(0, layoutHeight - it.height) }
                // Placed last, so it draws over the tabs and the divider.
                indicatorPlaceables.forEach { it.placeRelative(0, 0) }
            }
        }
    }
}
