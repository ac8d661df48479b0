/*
 * Builds the adapter and the item list for the event report widget. The whole view state becomes
 * one row item, rendered by the Compose view EventReportView, which is wired to EventReportActions
 * for settings and link clicks. Header, delimiter and fake-item components are registered on the
 * same builder, while createDataList emits only the row item.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.report.EventReportView
import eu.ralravik.RalraVik_cz.recyclerView.component.DetailHeader
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalDelimiter
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.providers.event.detail.widget.eventReport.EventReportViewState

class EventReportAdapterFactory(
    private val actions: EventReportActions,
    private val builderFactory: () -> Adapter.Builder = {
        Adapter.Builder()
    },
) : AdapterFactory<EventReportViewState> {
    // These view-type ids link data items to the components registered in createAdapter, so each
    // registered id must be distinct.
    companion object {
        const val VIEW_TYPE_TAB_MENU = 1
        const val VIEW_TYPE_GROUP_LABEL = 2
        const val VIEW_TYPE_ROW = 3
        const val VIEW_TYPE_DELIMITER = 4
    }

    // The builder's result is cast to a ListAdapter of AdapterItem<Any>; the suppression silences
    // the unchecked-cast warning, since generic types are erased at runtime.
    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        return builderFactory().apply {
            // For each item, this returns a composable lambda that draws the report from the view
            // state and routes settings and link callbacks to the actions.
            addComposeComponent<EventReportViewState>(VIEW_TYPE_ROW) { item ->
                {
                    EventReportView(
                        item,
                        actions::openSettings,
                        actions::onLinkClicked,
                    )
                }
            }
            addComponent(viewType = VIEW_TYPE_GROUP_LABEL, DetailHeader())
            addComponent(viewType = VIEW_TYPE_DELIMITER, VerticalDelimiter())
            addFakeItemComponent()
        }.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
    }

    // Always returns one element and never null; for example, any view state becomes
    // [AdapterItem(3, viewState)], which the VIEW_TYPE_ROW component renders.
    override fun createDataList(viewState: EventReportViewState): List<AdapterItem<EventReportViewState>>? {
        return listOf(
            AdapterItem(
                VIEW_TYPE_ROW,
                viewState,
            ),
        )
    }
}
