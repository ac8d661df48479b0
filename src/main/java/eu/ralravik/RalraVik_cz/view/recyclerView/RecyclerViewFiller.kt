package eu.ralravik.RalraVik_cz.view.recyclerView

/**
 * Writes a row's data into its holder.
 */
interface RecyclerViewFiller<HOLDER, DATA_MODEL> {
    fun fillView(holder: HOLDER, model: DATA_MODEL)
}
