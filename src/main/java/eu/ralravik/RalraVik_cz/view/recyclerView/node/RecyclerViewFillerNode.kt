/*
 * Adapts a node-row setup to the recycler filler interface. It builds a RowDefaultFiller from the
 * setup's view implementation and node view filler, then hands each holder and NodeRowModel to it.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView.node

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultFiller
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewFiller
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolder
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller

class RecyclerViewFillerNode<HOLDER : RecyclerViewHolder, VIEW, VIEW_IMPL : RowDefaultViewImpl<HOLDER>>(nodeRowSetup: NodeRowSetup<NodeViewFiller<VIEW>, VIEW_IMPL>) : RecyclerViewFiller<HOLDER, NodeRowModel> {

    private val filler = RowDefaultFiller<VIEW, HOLDER, NodeRowModel>(nodeRowSetup.nodeViewImpl, nodeRowSetup.nodeViewFiller)

    override fun fillView(holder: HOLDER, model: NodeRowModel) {
        // No Context is available at this point, so null is passed in its place.
        filler.fillHolder(null, holder, model)
    }
}
