/*
 * Collects view models in call order through chainable addModel calls; build returns the backing
 * list itself, so models added later also appear in it.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView

class RecyclerViewModelListBuilder {

    private val modelList = ArrayList<RecyclerViewModel<Any>>()

    fun addModel(viewType: RecyclerViewType, dataModel: Any): RecyclerViewModelListBuilder {
        modelList.add(RecyclerViewModelImpl(viewType, dataModel))
        return this
    }

    fun build(): List<RecyclerViewModel<Any>> = modelList
}
