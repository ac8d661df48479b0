/*
 * Maps each tab value to its widget presenter and answers whether a tab has one. It also collects
 * every presenter's adapter, casting each to the list adapter type the callers use.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.core.ui.recyclerView.AdapterItem

class WidgetPresenterProvider<TYPE>(
    private val presenters: Map<TYPE, WidgetPresenter<*>>,
    val emptyPresenter: WidgetPresenter<*>
) {

    fun isAvailable(type: TYPE): Boolean = type in presenters

    /**
     * getValue throws NoSuchElementException when forType has no entry, whereas isAvailable
     * returns false for the same tab.
     */
    fun getPresenter(forType: TYPE): WidgetPresenter<*> {
        return presenters.getValue(forType)
    }

    @Suppress("UNCHECKED_CAST")
    fun getAllAdapters(): List<ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>> {
        val all = mutableListOf<ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>>()
        presenters.values.forEach { all.add(it.getAdapter() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>) }
        return all
    }

}
