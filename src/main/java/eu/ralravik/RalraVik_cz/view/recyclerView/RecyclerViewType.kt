package eu.ralravik.RalraVik_cz.view.recyclerView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.developer.notificationsDebug.NotificationsDebugRowFiller
import eu.ralravik.RalraVik_cz.view.developer.notificationsDebug.NotificationsDebugRowHolder
import eu.ralravik.RalraVik_cz.view.event.detail.liveCommentsNew.LiveCommentsCommentHolder
import eu.ralravik.RalraVik_cz.view.event.detail.liveCommentsNew.LiveCommentsViewDataProviderFactoryImpl
import eu.ralravik.RalraVik_cz.view.recyclerView.empty.RecyclerViewFillerEmpty
import eu.ralravik.RalraVik_cz.view.recyclerView.empty.RecyclerViewHolderLayoutEmpty
import eu.ralravik.RalraVik_cz.view.recyclerView.node.RecyclerViewFillerNode

/**
 * The row types of RecyclerViewAdapter. The view type id is the ordinal, so getByViewTypeId gives
 * back the type whose id getItemViewType returned.
 */
enum class RecyclerViewType(rowFactory: () -> RecyclerViewRow<*, *>) {
    /**
     * A node type without a row of its own: an empty row, so an unmapped node shows nothing.
     */
    UNKNOWN({
        RecyclerViewRowImpl(
            RecyclerViewHolderFactoryLayout(R.layout.recycler_view_row_empty, RecyclerViewHolderLayoutEmpty::class.java),
            RecyclerViewFillerEmpty()
        )
    }),
    BORDER_THIN({
        RecyclerViewRowImpl(
            RecyclerViewHolderFactoryLayout(R.layout.view_delimiter, RecyclerViewHolderLayoutEmpty::class.java),
            RecyclerViewFillerEmpty()
        )
    }),

    /**
     * A live comment, drawn through the comment row of the shared live comments provider.
     */
    COMMENT({
        RecyclerViewRowImpl(
            RecyclerViewHolderFactoryLayout(
                R.layout.fragment_event_detail_tab_live_comments_comment,
                LiveCommentsCommentHolder::class.java
            ),
            RecyclerViewFillerNode(
                LiveCommentsViewDataProviderFactoryImpl().nodeViewDataProvider.rowSetupComment
            )
        )
    }),

    /**
     * A stored push message of the notifications debug screen.
     */
    NOTIFICATIONS_DEBUG({
        RecyclerViewRowImpl(
            RecyclerViewHolderFactoryLayout(R.layout.row_notifications_debug, NotificationsDebugRowHolder::class.java),
            NotificationsDebugRowFiller()
        )
    });

    /**
     * Made on first use, so a type's row (and the providers behind it) exists only once it is shown.
     */
    val row: RecyclerViewRow<*, *> by lazy(rowFactory)

    val viewTypeId: Int
        get() = ordinal

    companion object {
        @JvmStatic
        fun getByViewTypeId(viewTypeId: Int): RecyclerViewType = entries[viewTypeId]
    }
}
