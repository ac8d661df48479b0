/*
 * Pairs a holder factory with a filler to describe one kind of row; creating a holder just
 * delegates to the factory.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView

import android.view.ViewGroup

class RecyclerViewRowImpl<HOLDER : RecyclerViewHolder, DATA_MODEL> (
    private val holderFactory: RecyclerViewHolderFactory<HOLDER>,
    filler: RecyclerViewFiller<in HOLDER, in DATA_MODEL>
) : RecyclerViewRow<HOLDER, DATA_MODEL> {

    @Suppress("UNCHECKED_CAST")
    override val filler: RecyclerViewFiller<HOLDER, DATA_MODEL> = filler as RecyclerViewFiller<HOLDER, DATA_MODEL>

    override fun createViewHolder(parent: ViewGroup): HOLDER {
        return holderFactory.makeHolder(parent)
    }
}
