/*
 * Builds the RecyclerView adapter and item list for a top-media strip that shows an event report
 * card and the first top highlight card. createAdapter registers a Compose card, a vertical margin
 * and a fake item component under their view types. createDataList turns a pair of nullable view
 * states into items of those view types, with one margin item before and one after the cards. Each
 * card's click handler is fixed in an Actions object when the list is built, so the card only
 * invokes onClick.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.topMedia

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.components.match.MatchTopHighlightComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsActions
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalMargin
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.providers.event.detail.widget.eventReport.EventReportViewState
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHighlights.MatchHighlightsComponentsViewState

class TopMediaAdapterFactory(
    private val topHighlightActions: MatchHighlightsActions,
    private val reportActions: EventReportActions,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() },
) : AdapterFactory<Pair<EventReportViewState?, MatchHighlightsComponentsViewState?>> {

    companion object {
        const val VIEW_TYPE_TOP_MEDIA = 1
        const val VIEW_TYPE_MARGIN = 2
        const val VERTICAL_MARGIN = 12
    }

    // Each subclass captures its actions object, and Highlights also captures the url, in the
    // click lambda it hands to the base class.
    sealed class Actions(val onClick: () -> Unit) {
        @Suppress("MemberVisibilityCanBePrivate")
        data class Report(private val reportActions: EventReportActions) : Actions({
            reportActions.openReportTab()
        })

        data class Highlights(
            private val topHighlightActions: MatchHighlightsActions,
            private val url: String
        ) : Actions({
            topHighlightActions.onClick(url, true)
        })
    }

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        val builder = builderFactory()
        // The model type here must match the Pair<MatchTopHighlightComponentModel, Actions> that
        // createDataList puts into VIEW_TYPE_TOP_MEDIA items.
        builder.addComposeComponent<Pair<MatchTopHighlightComponentModel, Actions>>(VIEW_TYPE_TOP_MEDIA) { pair ->
            {
                MatchTopHighlightComponent(pair.first, pair.second.onClick)
            }
        }
        builder.addComponent(VIEW_TYPE_MARGIN, VerticalMargin(VERTICAL_MARGIN))
        builder.addFakeItemComponent()
        // The cast is unchecked, so it holds only if the builder's result really is a ListAdapter.
        @Suppress("UNCHECKED_CAST")
        return builder.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
    }

    @SuppressWarnings("ComplexCondition")
    override fun createDataList(viewState: Pair<EventReportViewState?, MatchHighlightsComponentsViewState?>): List<AdapterItem<*>> {
        val eventReport = viewState.first
        // Keeps only the first MatchTopHighlightComponentModel, for example highlightA from
        // [other, highlightA, highlightB]; the value is null if the state, its data or any such
        // model is absent.
        val matchHighlights = viewState.second?.data?.filterIsInstance<MatchTopHighlightComponentModel>()
            ?.getOrNull(0)

        val adapterItems = mutableListOf<AdapterItem<*>>()

        // With both values null the list is empty. A report alone gives [margin, report, margin],
        // and both give [margin, report, highlight, margin].
        if (eventReport != null || matchHighlights != null) {
            adapterItems.add(AdapterItem(viewType = VIEW_TYPE_MARGIN, model = AdapterItem.EMPTY_MODEL))
            // The report reuses the highlight model with an empty url and false, and a click goes
            // through Actions.Report to openReportTab, not through a url.
            eventReport?.run {
                adapterItems.add(
                    AdapterItem(
                        viewType = VIEW_TYPE_TOP_MEDIA,
                        model = Pair(
                            MatchTopHighlightComponentModel(url = "", title, description, image, false),
                            Actions.Report(reportActions)
                        )
                    )
                )
            }
            matchHighlights?.run {
                adapterItems.add(
                    AdapterItem(
                        viewType = VIEW_TYPE_TOP_MEDIA,
                        model = Pair(this, Actions.Highlights(topHighlightActions, this.url))
                    )
                )
            }
            adapterItems.add(AdapterItem(viewType = VIEW_TYPE_MARGIN, model = AdapterItem.EMPTY_MODEL))
        }

        return adapterItems
    }
}
