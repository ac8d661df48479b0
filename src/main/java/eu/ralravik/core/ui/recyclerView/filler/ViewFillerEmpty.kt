/*
 * Supplies a RecyclerViewFiller that ignores its model and view holder, for rows whose layout
 * needs no binding, such as LoadingComponent.
 */
package eu.ralravik.core.ui.recyclerView.filler

import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller

class ViewFillerEmpty<MODEL, HOLDER_RECYCLER: RecyclerView.ViewHolder> : RecyclerViewFiller<MODEL, HOLDER_RECYCLER> {
    override fun fill(model: MODEL, viewHolder: HOLDER_RECYCLER) {
        // nothing to do here
    }

}
