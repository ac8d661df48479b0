/*
 * Supplies the list component that draws an EventSummaryHeaderModel with the Compose
 * EventSummaryHeader. Each row gets its own ComposeView, and the row takes no click handler.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.header

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryHeader
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryHeaderModel
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.ComposeRecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.ComposeViewHolder
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller

class EventSummaryHeaderAdapterItem : AdapterComponent<EventSummaryHeaderModel, ComposeViewHolder> {
    override val onClickListener: ((EventSummaryHeaderModel) -> Unit)? = null

    override val filler: RecyclerViewFiller<EventSummaryHeaderModel, ComposeViewHolder> =
        ComposeRecyclerViewFiller { item ->
            {
                EventSummaryHeader(item)
            }
        }

    /**
     * Builds a new holder around a ComposeView made from the parent's context. The view is empty
     * until the filler supplies content.
     */
    override val viewHolderFactory: (ViewGroup) -> ComposeViewHolder = { parent ->
        ComposeViewHolder(
            ComposeView(parent.context)
        )
    }

    override val diffCallback: DiffUtil.ItemCallback<EventSummaryHeaderModel> = DiffUtilSameItem()
}
