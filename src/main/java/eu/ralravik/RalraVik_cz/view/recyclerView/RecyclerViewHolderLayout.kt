/*
 * Holder base for inflated layouts, where setViews is sealed as a no-op.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView

import android.view.View

abstract class RecyclerViewHolderLayout(view: View) : RecyclerViewHolder(view) {

    final override fun setViews() {}
}
