/*
 * Adapts a list of view models to a RecyclerView: each model's view type id selects a
 * RecyclerViewType row, whose factory creates holders and whose filler binds data. setModelList
 * replaces the whole list at once.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerViewHolder>() {

    private var modelList: List<RecyclerViewModel<*>> = ArrayList()

    @Suppress("UNCHECKED_CAST")
    private fun getRecycleViewRow(position: Int): RecyclerViewRow<RecyclerViewHolder, Any> {
        // Callers pass a view type id here, which picks the RecyclerViewType entry; the cast lets
        // the row's filler take any model's data as Any.
        return RecyclerViewType.getByViewTypeId(position).row as RecyclerViewRow<RecyclerViewHolder, Any>
    }

    override fun getItemViewType(position: Int) = modelList[position].viewType.viewTypeId

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val model = modelList[position]
        val row = getRecycleViewRow(holder.itemViewType)
        row.filler.fillView(holder, model.dataModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val row = getRecycleViewRow(viewType)
        return row.createViewHolder(parent)
    }

    override fun getItemCount() = modelList.size

    fun setModelList(modelList: List<RecyclerViewModel<*>>) {
        this.modelList = modelList
    }

}
