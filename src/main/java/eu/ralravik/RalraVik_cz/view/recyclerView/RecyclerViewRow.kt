package eu.ralravik.RalraVik_cz.view.recyclerView

import android.view.ViewGroup

/**
 * A row type of a RecyclerViewAdapter: how its holder is made and how it is filled.
 */
interface RecyclerViewRow<HOLDER : RecyclerViewHolder, DATA_MODEL> {
    val filler: RecyclerViewFiller<HOLDER, DATA_MODEL>

    fun createViewHolder(parent: ViewGroup): HOLDER
}
