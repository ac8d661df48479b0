/*
 * Builds the event report widget from two data sources, the event report and the news list for the
 * event. Each source is wrapped in a SimpleWidgetPresenter, and both are stored by Type inside one
 * MultiWidgetPresenter. onStart attaches that combined presenter, chooses which types to activate
 * from isFsNewsEnabled, and registers a refresh of the same view models after network recovery.
 * getAdapter hands out adapters from the combined presenter.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.common.SimpleWidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterProvider
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.widget.MultiWidgetPresenter
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.presenter.LifecyclePresenter
import eu.ralravik.core.ui.registerRefreshDataAfterNetworkRecovery
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.common.EmptyStateManager.ViewEvent.Refresh
import eu.ralravik.multiplatform.providers.event.detail.widget.eventReport.EventReportViewState
import eu.ralravik.multiplatform.providers.news.list.NewsListViewState
import kotlinx.coroutines.launch

/**
 * The default multiWidgetPresenterFactory builds a MultiWidgetPresenter from the same
 * lifecycleOwner and dispatchers given to this presenter; passing another factory changes how the
 * map of presenters is combined.
 */
class EventReportPresenter(
    private val eventReportViewModel: ViewStateProvider<Response<EventReportViewState>, EmptyStateManager.ViewEvent>,
    private val newsListForEventViewModel: ViewStateProvider<Response<NewsListViewState>, EmptyStateManager.ViewEvent>,
    private val networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers,
    eventReportAdapterFactory: EventReportAdapterFactory,
    eventFsNewsAdapterFactory: EventFsNewsAdapterFactory,
    private val isFsNewsEnabled: Boolean,
    multiWidgetPresenterFactory: (
        Map<EventReportPresenter.Type, WidgetPresenter<*>>
    ) -> MultiWidgetPresenter<Type> = { presenters ->
        MultiWidgetPresenter(presenters, lifecycleOwner, dispatchers)
    },
) : LifecyclePresenter(lifecycleOwner, dispatchers),
    AdapterProvider<EventReportPresenter.Type> {

    // Keys under which the two widget presenters are stored and by which getAdapter selects an
    // adapter.
    enum class Type { REPORT, FS_NEWS }

    // Both entries are created even when isFsNewsEnabled is false; the flag only decides, in
    // onStart, whether FS_NEWS becomes active. Each entry's refresh lambda sends a Refresh event,
    // built from the given network state manager and scope, to its own view model.
    private val multiWidgetPresenter = multiWidgetPresenterFactory(
        mapOf(
            Type.REPORT to SimpleWidgetPresenter(
                eventReportViewModel,
                { nsm, dataScope -> eventReportViewModel.changeState(Refresh(nsm, dataScope)) },
                eventReportAdapterFactory,
                networkStateManager,
                lifecycleOwner,
                dispatchers,
            ),
            Type.FS_NEWS to SimpleWidgetPresenter(
                newsListForEventViewModel,
                { nsm, dataScope -> newsListForEventViewModel.changeState(Refresh(nsm, dataScope)) },
                eventFsNewsAdapterFactory,
                networkStateManager,
                lifecycleOwner,
                dispatchers,
            )
        )
    )

    override fun onStart() {
        super.onStart()
        multiWidgetPresenter.attachToLifecycle()
        // REPORT is always active; with isFsNewsEnabled true the set is {REPORT, FS_NEWS},
        // otherwise just {REPORT}.
        val types = mutableSetOf(Type.REPORT)
        if (isFsNewsEnabled) types.add(Type.FS_NEWS)
        // After network recovery the news list is refreshed only when it is enabled, which keeps
        // refreshes in line with the set of active types.
        networkStateManager.registerRefreshDataAfterNetworkRecovery(dataScope) {
            eventReportViewModel.changeState(Refresh(networkStateManager, dataScope))
            if (isFsNewsEnabled) newsListForEventViewModel.changeState(Refresh(networkStateManager, dataScope))
        }
        // setActivePresenterTypes runs inside dataScope, after attachToLifecycle has been called
        // above.
        dataScope.launch {
            multiWidgetPresenter.setActivePresenterTypes(types)
        }
    }

    // Delegates to the combined presenter and passes a null type through unchanged.
    override fun getAdapter(type: Type?): RecyclerView.Adapter<in RecyclerView.ViewHolder> {
        return multiWidgetPresenter.getAdapter(type)
    }

}
