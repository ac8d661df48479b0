package eu.ralravik.RalraVik_cz.view.recyclerView

/**
 * One row of a RecyclerViewAdapter list: the row type and the data it shows.
 */
interface RecyclerViewModel<out DATA_MODEL : Any> {
    val viewType: RecyclerViewType
    val dataModel: DATA_MODEL
}
