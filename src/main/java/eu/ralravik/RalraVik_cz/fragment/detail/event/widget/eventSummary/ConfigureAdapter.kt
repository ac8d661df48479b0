/*
 * Fills a caller-supplied list of RecyclerView adapters with one adapter per summary section, each
 * fetched from the presenter by its adapter type. The adapters end up in the list in the order
 * they are added, top media first and news last. The list is appended to and never cleared, so any
 * entries already in it stay in front of these.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryAdapterTypes.SummaryAdapterTypesViewState

internal class ConfigureAdapter(private val presenter: EventSummaryPresenter) :
    (MutableList<RecyclerView.Adapter<RecyclerView.ViewHolder>>) -> Unit {
    /**
     * Twelve adapters are added on every call, so invoking this twice on the same list puts every
     * section in it twice.
     */
    override fun invoke(adapters: MutableList<RecyclerView.Adapter<RecyclerView.ViewHolder>>) {
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.TOP_MEDIA))
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.SUMMARY_RESULTS))
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.CURRENT_GAME))
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.PREVIEW))
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.STATISTICS))
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.LIVE_ODDS))
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.PRE_MATCH_ODDS))
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.BROADCASTING))
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.PLAYER_SCRATCHES))
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.MATCH_INFO))
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.GAMBLING_FOOTER))
        adapters.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.FS_NEWS))
    }
}
