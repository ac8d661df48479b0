package eu.ralravik.RalraVik_cz.view.event.detail.table

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl
import eu.ralravik.sharedlib.data.table.view.HeaderView

/**
 * A header row of a detail table: writes the header text into the bound holder's title.
 */
class HeaderViewImpl : RowDefaultViewImpl<SimpleHeaderViewHolder>(), HeaderView {
    override fun fillHeader(text: String) {
        viewHolder.headerName.text = text
    }
}
