/*
 * Adapts a multiplatform ViewFiller to the RecyclerView filler interface by passing it the model
 * and the holder stored in ViewHolderCompat. Unlike in ViewFillerImpl, the wrapped filler stays
 * readable from outside.
 */
package eu.ralravik.core.ui.recyclerView.filler

import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.multiplatform.ui.ViewFiller

class ViewFillerMP<MODEL, HOLDER>(
    val wrappedViewFiller: ViewFiller<MODEL, HOLDER>
) : RecyclerViewFiller<MODEL, ViewHolderCompat<HOLDER>> {

    override fun fill(model: MODEL, viewHolder: ViewHolderCompat<HOLDER>) {
        wrappedViewFiller.fill(model, viewHolder.holder)
    }
}
