/*
 * Adapts a Compose LazyListItemInfo to LazyItemInfo, forwarding index, offset and size on every
 * read.
 */
package lazylist.snap

import androidx.compose.foundation.lazy.LazyListItemInfo

private class LazyItemInfoImpl(
    private val lazyListItem: LazyListItemInfo,
) : LazyItemInfo() {
    override val index: Int
        inline get() = lazyListItem.index

    override val offset: Int
        inline get() = lazyListItem.offset

    override val size: Int
        inline get() = lazyListItem.size
}

/**
 * Allocates a new wrapper per call; nothing is cached.
 */
internal fun LazyListItemInfo.toLazyItemInfo(): LazyItemInfo = LazyItemInfoImpl(this)
