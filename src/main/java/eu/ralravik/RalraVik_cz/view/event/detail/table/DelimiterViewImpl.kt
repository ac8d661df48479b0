package eu.ralravik.RalraVik_cz.view.event.detail.table

import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl
import eu.ralravik.core.ui.extensions.getDpToPx
import eu.ralravik.sharedlib.data.table.view.delimiter.DelimiterView

/**
 * A delimiter row of a detail table: its line gets the node's height, with the node's margin on
 * both sides (both in dp).
 */
class DelimiterViewImpl : RowDefaultViewImpl<DelimiterViewHolder>(), DelimiterView {
    override fun fillDelimiter(height: Int, margin: Int) {
        val rootView = viewHolder.rootView
        val params = rootView.layoutParams
        if (params != null) {
            params.height = getDpToPx(height)
            if (params is ViewGroup.MarginLayoutParams) {
                params.leftMargin = getDpToPx(margin)
                params.rightMargin = getDpToPx(margin)
            }
            rootView.layoutParams = params
        }
    }
}
