/*
 * Supplies the RecyclerView adapter for the event news list and turns a loaded view state into its
 * rows. createAdapter registers the news-row type with its filler, holder factory and diff
 * callback, then adds the fake-item and empty-message components. createDataList tags each news
 * item with the news-row type, or returns the empty-message list when there are no items. The row
 * type constant is also read by EventNewsItemTransformer, so both produce items the adapter knows.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.fragment.detail.common.components.EmptyListMessage
import eu.ralravik.RalraVik_cz.fragment.detail.common.components.addEmptyListMessageItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.ComposeRecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.ComposeViewHolder
import eu.ralravik.multiplatform.repository.model.eventNews.EventNews
import eu.ralravik.multiplatform.repository.model.eventNews.EventNews.EventNewsItem

class EventNewsAdapterFactory(
    private val rowFiller: ComposeRecyclerViewFiller<EventNewsItem>,
    private val viewHolderFactory: (parent: ViewGroup) -> ComposeViewHolder,
    private val adapterBuilderFactory: () -> Adapter.Builder = { Adapter.Builder() },
    ) : ViewStateAdapterFactory<EventNews, Unit> {

    // The builder factory is invoked on every call, so each adapter starts from a fresh builder
    // and registrations never pile up across adapters.
    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        val adapterBuilder = adapterBuilderFactory()
        adapterBuilder.add(
            viewType = VIEW_TYPE_NEWS_ROW,
            filler = rowFiller,
            viewHolderFactory = viewHolderFactory,
            diffCallback = createDiffCallback()
        )
        adapterBuilder.addFakeItemComponent()
        adapterBuilder.addEmptyListMessageItemComponent()
        return adapterBuilder.build()
    }

    // The response's data is read without a guard, so this expects a loaded state. With zero news
    // items the result is the single empty-message list. With three items it is three items of
    // type 1, in the source order.
    override fun createDataList(viewState: ViewState<EventNews, Unit>): List<AdapterItem<*>> {
        return if (viewState.response.requireData().newsItems.isEmpty())
            EmptyListMessage.emptyListMessageItemAsList
        else viewState.response.requireData().newsItems.map { item ->
            AdapterItem(
                VIEW_TYPE_NEWS_ROW,
                item
            )
        }
    }

    // Rows with the same id count as the same row, so an edited article updates in place. A full
    // equals check then decides whether it needs rebinding.
    private fun createDiffCallback(): DiffUtil.ItemCallback<EventNewsItem> =
        object : DiffUtil.ItemCallback<EventNewsItem>() {
            override fun areItemsTheSame(oldItem: EventNewsItem, newItem: EventNewsItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: EventNewsItem, newItem: EventNewsItem): Boolean {
                return oldItem == newItem
            }
        }

    companion object {
        /**
         * Shared with EventNewsItemTransformer; changing it requires both sides to agree.
         */
        const val VIEW_TYPE_NEWS_ROW = 1
    }

}
