/*
 * Builds the adapter and data for a loading widget. The adapter knows only the loading view type
 * and the placeholder component. Its data list is always the single placeholder item, whatever the
 * view state holds.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.FakeItemAdapterComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.adapterComponents.LoadingComponent

class LoadingAdapterFactory(
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) : ViewStateAdapterFactory<Unit, Unit> {

    companion object {
        /**
         * View type id under which LoadingComponent is registered in the builder.
         */
        const val VIEW_TYPE_LOADING = 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        // builderFactory is invoked on each call, so every adapter starts from a new builder; the
        // built adapter is cast to a ListAdapter over Any items.
        return builderFactory.invoke().also {
            it.addComponent(VIEW_TYPE_LOADING, LoadingComponent)
            it.addFakeItemComponent()
        }.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
    }

    // The view state is ignored, so Unit data always yields one placeholder row.
    override fun createDataList(viewState: ViewState<Unit, Unit>): List<AdapterItem<*>> {
        return listOf(FakeItemAdapterComponent.FAKE_ITEM)
    }
}
