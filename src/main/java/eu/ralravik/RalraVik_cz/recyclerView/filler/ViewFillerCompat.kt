/*
 * Adapts a ViewHolderFiller to the RecyclerViewFiller interface by handing it the item view's
 * context, the wrapped holder and the model on each bind.
 */
package eu.ralravik.RalraVik_cz.recyclerView.filler

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat

class ViewFillerCompat<MODEL, HOLDER>(
    private val viewHolderFiller: ViewHolderFiller<HOLDER, MODEL>
) : RecyclerViewFiller<MODEL, ViewHolderCompat<HOLDER>> {
    override fun fill(model: MODEL, viewHolder: ViewHolderCompat<HOLDER>) {
        viewHolderFiller.fillHolder(viewHolder.itemView.context, viewHolder.holder, model)
    }
}
