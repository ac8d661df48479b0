package eu.ralravik.RalraVik_cz.view.event.detail.liveCommentsNew

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsOverView

/**
 * Cricket over summary row: writes the over text into the bound holder.
 */
class LiveCommentsOverViewImpl : RowDefaultViewImpl<LiveCommentsOverHolder>(), LiveCommentsOverView {
    override fun fillOverText(text: String) {
        viewHolder.textOver.text = text
    }
}
