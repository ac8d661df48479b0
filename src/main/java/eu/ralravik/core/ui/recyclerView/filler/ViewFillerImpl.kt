/*
 * Adapts a multiplatform ViewFiller to the RecyclerView filler interface. fill unwraps the
 * ViewHolderCompat and hands its holder, not the RecyclerView view holder, to the wrapped filler
 * with the same model.
 */
package eu.ralravik.core.ui.recyclerView.filler

import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.multiplatform.ui.ViewFiller

class ViewFillerImpl<MODEL, HOLDER>(
    private val viewFiller: ViewFiller<MODEL, HOLDER>
) : RecyclerViewFiller<MODEL, ViewHolderCompat<HOLDER>> {

    override fun fill(model: MODEL, viewHolder: ViewHolderCompat<HOLDER>) {
        viewFiller.fill(model, viewHolder.holder)
    }
}
