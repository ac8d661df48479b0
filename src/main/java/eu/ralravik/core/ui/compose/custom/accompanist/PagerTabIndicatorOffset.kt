/*
 * Modifier that gives a tab indicator the width and x position of the pager's current tab, blended
 * toward the neighbouring tab by the page offset.
 */
package eu.ralravik.core.ui.compose.custom.accompanist

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.lerp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import eu.ralravik.core.ui.compose.custom.TabPosition
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Places a tab indicator under the pager's current tab. While the pager is between pages the
 * indicator moves and resizes in step with the scroll offset.
 */
@OptIn(ExperimentalPagerApi::class)
fun Modifier.pagerTabIndicatorOffset(
    pagerState: PagerState,
    tabPositions: List<TabPosition>,
): Modifier = layout { measurable, constraints ->
    if (tabPositions.isEmpty()) {
        // With no tabs, the indicator takes no height and nothing is placed.
        layout(constraints.maxWidth, 0) {}
    } else {
        // The page is clamped to the tab indices, so a pager with more pages than tabs still lands
        // on the last tab.
        val page = pagerState.currentPage.coerceIn(tabPositions.indices)
        val current = tabPositions[page]
        val offset = pagerState.currentPageOffset
        // The sign of the offset picks the neighbour: negative looks left, positive looks right,
        // and zero picks the current tab itself, so nothing moves.
        val next = tabPositions.getOrNull(page + offset.sign.toInt())
        val fraction = offset.absoluteValue.coerceAtMost(1f)
        // With the current tab at left 0 and width 100, the next at left 100 and width 60, and an
        // offset of 0.25, the indicator gets left 25 and width 90.
        val left = if (next != null) lerp(current.left, next.left, fraction) else current.left
        val width = if (next != null) lerp(current.width, next.width, fraction) else current.width
        val widthPx = width.roundToPx()
        val placeable = measurable.measure(
            Constraints(minWidth = widthPx, maxWidth = widthPx, minHeight = 0, maxHeight = constraints.maxHeight)
        )
        layout(constraints.maxWidth, maxOf(placeable.height, constraints.minHeight)) {
            // Pushed down so its bottom meets the minimum height; under fixed constraints that is
            // the bottom edge of the row.
            placeable.placeRelative(left.roundToPx(), maxOf(constraints.minHeight - placeable.height, 0))
        }
    }
}
