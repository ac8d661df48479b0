/*
 * Holds stateless functions giving the offset an item should snap to, in viewport coordinates.
 */
package lazylist.snap

/** Static instances of common used snap offset functions. */
public object SnapOffsets {
    public val startSnapOffset: (layoutInfo: SnapLayoutInfo, item: LazyItemInfo) -> Int =
        StartSnapOffset

    public val centerSnapOffset: (layoutInfo: SnapLayoutInfo, item: LazyItemInfo) -> Int =
        CenterSnapOffset

    private val endSnapOffset: (layoutInfo: SnapLayoutInfo, item: LazyItemInfo) -> Int =
        EndSnapOffset

    // "Singletons"
    private object StartSnapOffset : (SnapLayoutInfo, LazyItemInfo) -> Int {
        override fun invoke(layoutInfo: SnapLayoutInfo, item: LazyItemInfo): Int =
            layoutInfo.viewportStartOffset
    }

    /**
     * Centers the item: with viewport 0..1000 and item size 200, returns 0 + (1000 - 0 - 200) / 2
     * = 400; integer division rounds odd gaps toward zero.
     */
    private object CenterSnapOffset : (SnapLayoutInfo, LazyItemInfo) -> Int {
        override fun invoke(layoutInfo: SnapLayoutInfo, item: LazyItemInfo): Int =
            layoutInfo.viewportStartOffset +
                (layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset - item.size) / 2
    }

    /**
     * Aligns the item's end with the viewport end, e.g. viewport end 1000 and size 200 gives 800.
     */
    private object EndSnapOffset : (SnapLayoutInfo, LazyItemInfo) -> Int {
        override fun invoke(layoutInfo: SnapLayoutInfo, item: LazyItemInfo): Int =
            layoutInfo.viewportEndOffset - item.size
    }
}
