package lazylist.snap

/** One laid out item of the list, as the snap functions see it. */
public abstract class LazyItemInfo {
    public abstract val index: Int
    public abstract val offset: Int
    public abstract val size: Int
}

/** What snap offset and snap index functions may read of the list's layout. */
public abstract class SnapLayoutInfo {
    public abstract val viewportStartOffset: Int
    public abstract val viewportEndOffset: Int
    public abstract val totalItemsCount: Int
    public abstract val visibleItems: List<LazyItemInfo>

    /** The item at or before the snap position, or null while nothing is laid out. */
    public abstract val currentItem: LazyItemInfo?

    /** Pixels to scroll so that the item at [index] sits at its snap offset. */
    public abstract fun distanceToIndexSnap(index: Int): Int
}
