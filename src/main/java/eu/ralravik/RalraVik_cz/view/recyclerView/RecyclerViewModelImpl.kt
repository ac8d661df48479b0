/*
 * Plain pairing of a row view type with the data it shows.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView

class RecyclerViewModelImpl<DATA_MODEL : Any>(
    override val viewType: RecyclerViewType,
    override val dataModel: DATA_MODEL
) : RecyclerViewModel<DATA_MODEL>
