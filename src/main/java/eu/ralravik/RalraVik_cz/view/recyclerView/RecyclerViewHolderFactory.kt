package eu.ralravik.RalraVik_cz.view.recyclerView

import android.view.ViewGroup

/**
 * Makes the holder of a new row in the given list.
 */
interface RecyclerViewHolderFactory<HOLDER> {
    fun makeHolder(parent: ViewGroup): HOLDER
}
