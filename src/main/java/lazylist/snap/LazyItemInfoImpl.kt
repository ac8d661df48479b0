package lazylist.snap

import b0.o_2

/**
 * Each getter reads the wrapped item on every access, so values always reflect its current state.
 */
private class LazyItemInfoImpl(
    private val lazyListItem: o_2,
) : LazyItemInfo() {
    override val index: Int
        inline get() = lazyListItem.index

    override val offset: Int
        inline get() = lazyListItem.offset

    override val size: Int
        inline get() = lazyListItem.size
}
