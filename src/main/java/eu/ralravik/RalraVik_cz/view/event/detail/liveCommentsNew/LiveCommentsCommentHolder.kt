package eu.ralravik.RalraVik_cz.view.event.detail.liveCommentsNew

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolderLayout

/**
 * Views of a plain live comment row (fragment_event_detail_tab_live_comments_comment), in list
 * views and in RecyclerViewType.COMMENT rows.
 */
class LiveCommentsCommentHolder(view: View) : RecyclerViewHolderLayout(view) {
    @JvmField
    val textComment: TextView = view.findViewById(R.id.textComment)
}
