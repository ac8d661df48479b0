/*
 * Builds the RecyclerView adapter for the match streaming widget and converts its view state into
 * adapter items. Each component model is tagged with a view type, and the adapter registers one
 * themed Compose renderer per type. createAdapter and createDataList must therefore use the same
 * view type constants.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.components.match.widget.matchStreaming.MatchStreamingComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.components.headers.HeadersListSectionOddsComponent
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.components.eventDetail.widget.matchStreaming.MatchStreamingComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionOddsComponentModel
import eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming.MatchStreamingComponentsViewState

/**
 * createAdapter calls builderFactory every time, so the default gives each adapter a new
 * Adapter.Builder.
 */
class MatchStreamingAdapterFactory(
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() }
): AdapterFactory<MatchStreamingComponentsViewState> {
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_MATCH_STREAMING = 2
    }

    // Keeps the component order. Only header models get VIEW_TYPE_HEADER; every other model gets
    // VIEW_TYPE_MATCH_STREAMING, whose renderer expects a MatchStreamingComponentModel.
    private fun MatchStreamingComponentsViewState.getMatchStreaming(): List<AdapterItem<*>> = components.map {
        when(it) {
            is HeadersListSectionOddsComponentModel -> AdapterItem(VIEW_TYPE_HEADER, it)
            else -> AdapterItem(VIEW_TYPE_MATCH_STREAMING, it)
        }
    }

    // The result of build() is cast without a type check to the ListAdapter type that
    // AdapterFactory requires.
    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> = builderFactory().apply {
        // The outer lambda receives the bound model and returns the composable content that draws
        // it.
        addComposeComponent<HeadersListSectionOddsComponentModel>(VIEW_TYPE_HEADER) { item ->
            {
                LsTheme {
                    HeadersListSectionOddsComponent(item)
                }
            }
        }
        addComposeComponent<MatchStreamingComponentModel>(VIEW_TYPE_MATCH_STREAMING) { item ->
            {
                LsTheme {
                    MatchStreamingComponent(item)
                }
            }
        }
        addFakeItemComponent()
    }.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>

    // The number and order of items match viewState.components one to one.
    override fun createDataList(viewState: MatchStreamingComponentsViewState): List<AdapterItem<*>> = viewState.getMatchStreaming()
}
