/*
 * Turns a summary-results view state into RecyclerView rows and builds the adapter that draws
 * them. createAdapter registers one renderer per view-type constant, and createDataList tags each
 * item with one of the same constants, so a new kind of row needs both a registration and an
 * emission. Incident rows forward player clicks to the injected actions.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults

import eu.ralravik.RalraVik_cz.fragment.detail.common.components.EmptyListMessage
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryHeaderModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.header.EventSummaryHeaderAdapterItem
import eu.ralravik.RalraVik_cz.fragment.detail.utils.SpanToAnnotatedStringConvertor
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalMargin
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.ComposeRecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.ComposeViewHolder
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryResults.SummaryResultsViewState

import androidx.compose.ui.platform.ComposeView

/**
 * Each createAdapter call takes a fresh builder from builderFactory, so adapters built by one
 * factory share no builder state.
 */
class SummaryResultsAdapterFactory(
    private val actions: SummaryResultsActions,
    private val spanToAnnotatedStringConvertor: SpanToAnnotatedStringConvertor = SpanToAnnotatedStringConvertor(),
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) : AdapterFactory<SummaryResultsViewState> {
    // Every add and addComponent below runs on that one builder, and build() closes the chain.
    override fun createAdapter(): Adapter = with(builderFactory()) {
        // The whole TableResults state is one row's payload, and the converter is used when the
        // row is drawn.
        add(
            VIEW_TYPE_SUMMARY_TABLE_RESULTS,
            ComposeRecyclerViewFiller<SummaryResultsViewState.TableResults> { item ->
                {
                    SummaryTableResultsItem(item, spanToAnnotatedStringConvertor)
                }
            },
            { parent -> ComposeViewHolder(ComposeView(parent.context)) },
            DiffUtilSameItem()
        )

        // Header rows expect an EventSummaryHeaderModel, which createDataList builds from each
        // Header entry.
        addComponent(
            VIEW_TYPE_SUMMARY_INCIDENT_HEADER,
            EventSummaryHeaderAdapterItem()
        )
        add(
            VIEW_TYPE_SUMMARY_INCIDENT,
            ComposeRecyclerViewFiller<SummaryResultsViewState.IncidentModel.Incident> { item ->
                {
                    // The lambda argument is passed unchanged to actions.onPlayerClick.
                    SummaryIncidentRow(item) { actions.onPlayerClick(it) }
                }
            },
            { parent -> ComposeViewHolder(ComposeView(parent.context)) },
            DiffUtilSameItem()
        )

        // Empty-message rows carry only a String, the text taken from the EmptyListMessage state.
        add(
            VIEW_TYPE_EMPTY_MESSAGE,
            ComposeRecyclerViewFiller<String> { message ->
                {
                    EmptyListMessage.View(message = message)
                }
            },
            { parent -> ComposeViewHolder(ComposeView(parent.context)) },
            DiffUtilSameItem()
        )

        // Margin rows carry no data, since createDataList gives them AdapterItem.EMPTY_MODEL, and
        // their height is VERTICAL_MARGIN (6).
        addComponent(VIEW_TYPE_MARGIN, VerticalMargin(VERTICAL_MARGIN))

        addFakeItemComponent()

        build()
    }

    // Maps the state to rows in a single pass, and rows keep the order of the incident list.
    override fun createDataList(viewState: SummaryResultsViewState): List<AdapterItem<*>> {
        val result = mutableListOf<AdapterItem<*>>()
        // EmptyModel, and any state that matches none of the branches, returns an empty list.
        if (viewState is SummaryResultsViewState.EmptyModel) {
            // ignored - do not add anything - show nothing
        } else if (viewState is SummaryResultsViewState.Incidents) {
            viewState
                .list.forEach {
                    when (it) {
                        is SummaryResultsViewState.IncidentModel.Incident -> {
                            result += AdapterItem(VIEW_TYPE_SUMMARY_INCIDENT, it)
                        }

                        is SummaryResultsViewState.IncidentModel.Header -> {
                            // A Header becomes a header model with name as the label and result as
                            // the highlighted secondary text.
                            val model = EventSummaryHeaderModel(
                                label = it.name,
                                secondaryText = it.result,
                                isSecondaryImportant = true
                            )
                            result += AdapterItem(VIEW_TYPE_SUMMARY_INCIDENT_HEADER, model)
                        }

                        is SummaryResultsViewState.IncidentModel.VerticalMargin -> {
                            result += AdapterItem(VIEW_TYPE_MARGIN, AdapterItem.EMPTY_MODEL)
                        }
                    }
                }
        } else if (viewState is SummaryResultsViewState.TableResults) {
            // TableResults always yields exactly one row.
            result += AdapterItem(VIEW_TYPE_SUMMARY_TABLE_RESULTS, viewState)
        } else if (viewState is SummaryResultsViewState.EmptyListMessage) {
            result += AdapterItem(VIEW_TYPE_EMPTY_MESSAGE, viewState.text)
        }

        return result
    }

    // Each view type must stay unique, because createDataList tags items with the same ids that
    // createAdapter registers.
    companion object {
        const val VERTICAL_MARGIN = 6

        const val VIEW_TYPE_SUMMARY_TABLE_RESULTS = 1
        const val VIEW_TYPE_SUMMARY_INCIDENT_HEADER = 2
        const val VIEW_TYPE_SUMMARY_INCIDENT = 3
        const val VIEW_TYPE_EMPTY_MESSAGE = 4
        const val VIEW_TYPE_MARGIN = 5
    }
}
