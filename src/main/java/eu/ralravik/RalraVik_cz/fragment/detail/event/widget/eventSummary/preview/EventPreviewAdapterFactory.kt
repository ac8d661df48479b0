/*
 * Builds the RecyclerView adapter and item list for the match preview block. createAdapter
 * registers a header view type, a Compose content view type and a fake item component.
 * createDataList turns the current ViewState into items tagged with those same view types, so the
 * two must agree. Taps on the content call back into EventPreviewActions.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryHeaderModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.header.EventSummaryHeaderAdapterItem
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.repository.model.EventPreview

class EventPreviewAdapterFactory(
    private val actions: EventPreviewActions,
    private val translate: Translate,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) : ViewStateAdapterFactory<EventPreview, EventPreviewStateManager.State> {

    // Item view types; each value used in createDataList must match one registered in
    // createAdapter.
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_CONTENT = 1
    }

    override fun createAdapter():
        ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        val builder = builderFactory()
        builder.addComponent(
            viewType = VIEW_TYPE_HEADER,
            adapterComponent = EventSummaryHeaderAdapterItem()
        )
        // Content is drawn in Compose; a tap runs actions.expand, which may open login instead of
        // expanding.
        builder.addComposeComponent<EventSummaryPreviewContentModel>(
            viewType = VIEW_TYPE_CONTENT,
            fillLambda = { item ->
                {
                    EventPreviewContent(
                        model = item,
                        onClick = actions::expand,
                        onLinkClicked = actions::onLinkClicked
                    )
                }
            }
        )
        builder.addFakeItemComponent()
        return builder.build()
    }

    override fun createDataList(
        viewState: ViewState<EventPreview, EventPreviewStateManager.State>
    ): List<AdapterItem<*>> {
        // Without data the block shows nothing, not even the header.
        val preview = viewState.response.dataOrNull() ?: return emptyList()

        // An empty preview text also hides the whole block.
        if (preview.content.isEmpty()) {
            return emptyList()
        }

        // Always two items, header first, then content whose expanded flag comes from the state
        // manager, so the list reflects the current expanded state.
        return buildList {
            add(
                element = AdapterItem(
                    viewType = VIEW_TYPE_HEADER,
                    model = EventSummaryHeaderModel(
                        label = translate.get(R.string.PHP_TRANS_MATCH_PREVIEW)
                    )
                )
            )
            add(
                element = AdapterItem(
                    viewType = VIEW_TYPE_CONTENT,
                    model = EventSummaryPreviewContentModel(
                        content = preview.content,
                        showMoreText = translate.get(R.string.PHP_TRANS_MATCH_PREVIEW_SHOW_MORE),
                        expanded = viewState.state.expanded
                    )
                )
            )
        }
    }
}
