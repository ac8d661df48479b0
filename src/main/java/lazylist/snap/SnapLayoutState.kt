/*
 * Adapts a LazyListState's layout info to SnapLayoutInfo for the snap fling, re-reading the layout
 * on every access instead of caching it. The start padding given to updateStartPadding moves only
 * the viewport start. snapOffsetForItem decides where each item should rest, and currentItem and
 * distanceToIndexSnap both measure against it.
 */
package lazylist.snap

import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.roundToInt

/** [SnapLayoutInfo] read from a [LazyListState]; the start padding moves the viewport start. */
public class SnapLayoutState(
    internal val lazyListState: LazyListState,
    private val snapOffsetForItem: (layoutInfo: SnapLayoutInfo, item: LazyItemInfo) -> Int,
) : SnapLayoutInfo() {
    /**
     * Rounded pixels; stays 0 until updateStartPadding is called.
     */
    private var startPadding: Int = 0

    internal fun updateStartPadding(px: Float) {
        startPadding = px.roundToInt()
    }

    override val viewportStartOffset: Int
        get() = lazyListState.layoutInfo.viewportStartOffset + startPadding

    override val viewportEndOffset: Int
        get() = lazyListState.layoutInfo.viewportEndOffset

    override val totalItemsCount: Int
        get() = lazyListState.layoutInfo.totalItemsCount

    override val visibleItems: List<LazyItemInfo>
        get() = lazyListState.layoutInfo.visibleItemsInfo.map { it.toLazyItemInfo() }

    /**
     * The last visible item whose offset has reached its snap offset. If none has, the first
     * visible item is used, and the result is null only when nothing is visible.
     */
    override val currentItem: LazyItemInfo?
        get() = visibleItems.lastOrNull { it.offset <= snapOffsetForItem(this, it) } ?: visibleItems.firstOrNull()

    /** Average size of the visible items, used to estimate items that are not laid out. */
    internal val averageItemSize: Float
        get() = visibleItems.takeIf { it.isNotEmpty() }?.let { items -> items.sumOf { it.size }.toFloat() / items.size } ?: 0f

    /**
     * A laid-out item gives an exact distance from its own offset.
     */
    override fun distanceToIndexSnap(index: Int): Int {
        visibleItems.firstOrNull { it.index == index }?.let { return it.offset - snapOffsetForItem(this, it) }
        // With nothing visible there is nothing to measure from, so the distance is 0.
        val current = currentItem ?: return 0
        // Estimates from the current item. Example: current index 3 at offset 10, snap offset 0,
        // average size 100 and target index 6 give 3 * 100 + 10 = 310.
        return ((index - current.index) * averageItemSize).roundToInt() + current.offset - snapOffsetForItem(this, current)
    }
}
