/*
 * Fills a node row by pointing one shared view implementation at the current holder, running
 * NodeViewFiller over it, then recycling it.
 */
package eu.ralravik.RalraVik_cz.recyclerView.filler

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.sharedlib.data.table.model.Node
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller

class ViewFillerNodeCompat<HOLDER : Any, VIEW_IMPL : RowDefaultViewImpl<HOLDER>>(
    nodeFiller: NodeFiller<in VIEW_IMPL>,
    private val viewImpl: VIEW_IMPL
) : RecyclerViewFiller<Node, ViewHolderCompat<HOLDER>> {
    private val nodeViewFiller: NodeViewFiller<in VIEW_IMPL> = NodeViewFiller(nodeFiller)
    override fun fill(model: Node, viewHolder: ViewHolderCompat<HOLDER>) {
        // The one viewImpl serves every row, so it gets this holder before filling and is recycled
        // afterwards.
        viewImpl.viewHolder = viewHolder.holder
        nodeViewFiller.fill(model, viewImpl)
        viewImpl.recycle()
    }
}
