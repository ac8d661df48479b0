package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryAdapterTypes.SummaryAdapterTypesViewState

/**
 * Appends one adapter per AdapterType, and the list keeps the order of the add calls below.
 */
internal class ConfigureAdapter(private val presenter: EventSummaryPresenter) :
    (MutableList<RecyclerView.Adapter<RecyclerView.ViewHolder>>) -> Unit {
    /**
     * Calling invoke twice on the same list appends all twelve adapters a second time.
     */
    override fun invoke(configureAdapter: MutableList<RecyclerView.Adapter<RecyclerView.ViewHolder>>) {
        // Moving these lines changes the adapters' positions in the list. TOP_MEDIA always ends up
        // first and FS_NEWS always last.
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.TOP_MEDIA))
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.SUMMARY_RESULTS))
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.CURRENT_GAME))
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.PREVIEW))
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.STATISTICS))
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.LIVE_ODDS))
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.PRE_MATCH_ODDS))
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.BROADCASTING))
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.PLAYER_SCRATCHES))
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.MATCH_INFO))
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.GAMBLING_FOOTER))
        configureAdapter.add(presenter.getAdapter(SummaryAdapterTypesViewState.AdapterType.FS_NEWS))
    }
}
