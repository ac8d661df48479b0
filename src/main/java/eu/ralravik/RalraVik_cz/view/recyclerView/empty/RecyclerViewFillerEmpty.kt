/*
 * A filler that binds nothing and accepts any holder and any model, for rows with no data to show.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView.empty

import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewFiller
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolder

class RecyclerViewFillerEmpty : RecyclerViewFiller<RecyclerViewHolder, Any> {

    override fun fillView(holder: RecyclerViewHolder, model: Any) {

    }
}
