package eu.ralravik.RalraVik_cz.view.event.detail.nodeRows

import android.content.Context

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller

/**
 * Fills a row holder from a node: the shared row view is pointed at the holder, the node filler
 * writes the node into it, and the row view lets go of the holder again.
 */
class RowDefaultFiller<VIEW, HOLDER : Any, MODEL : NodeRowModel>(
    private val viewImpl: RowDefaultViewImpl<HOLDER>,
    private val nodeViewFiller: NodeViewFiller<VIEW>,
) : ViewHolderFiller<HOLDER, MODEL> {

    @Suppress("UNCHECKED_CAST")
    override fun fillHolder(context: Context?, holder: HOLDER, model: MODEL) {
        viewImpl.viewHolder = holder
        nodeViewFiller.fill(model, viewImpl as VIEW)
        viewImpl.recycle()
    }
}
