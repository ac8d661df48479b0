/*
 * Drives an event detail screen by turning two view-state streams into UI on the main dispatcher.
 * On start, the detail stream's first state builds the tab layout and the header presenters once,
 * and every state then updates those presenters. The event-stage stream builds its status
 * component lazily and updates it the same way, and it asks for a periodic refresh. On stop, the
 * presenter releases network locks, stops the periodic refresh and clears tab listeners, but keeps
 * the built components. Fragments use the controller and selector methods to pick a tab, toggle
 * swiping and collapse the header.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import eu.ralravik.RalraVik_cz.databinding.DuelDetailHeaderWithTabsBinding
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.registerRefreshDataAfterNetworkRecovery
import eu.ralravik.core.ui.adverts.AdvertZone
import eu.ralravik.core.ui.detail.DetailWithTabsBindingProvider
import eu.ralravik.core.ui.detail.tabLayout.TabFragmentAdapter
import eu.ralravik.core.ui.detail.tabLayout.TabLayoutUIComponent
import eu.ralravik.core.ui.presenter.LifecyclePresenter
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.event.detail.base.AbstractDetailViewStateProvider.AbstractDetailViewState
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailPeriodicStateManager
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.ui.UIComponent
import eu.ralravik.multiplatform.ui.detail.header.stateFactory.EventStageViewState
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Works with dependencies to control and track data updates.
 * Attaches individual data components to refresh loops.
 * Provides API for Fragments.
 */
class DetailPresenter<BASE_MODEL: DetailBaseModel, COMMON_MODEL: Any, VIEW_STATE: AbstractDetailViewState<BASE_MODEL, COMMON_MODEL>>(
    private val analytics: Analytics,
    private val sportId: Int?,
    private val actionBarManager: DetailActionBarPresenter.DetailActionBarManager<*, *>,
    private val detailHeaderPresenterFactory: DetailHeaderPresenterFactory<VIEW_STATE>,
    private val networkStateManager: NetworkStateManager,
    private val detailViewModel: ViewStateProvider<VIEW_STATE, DetailStateManager.ViewEvent>,
    private val eventStageViewModel: ViewStateProvider<EventStageViewState, DetailPeriodicStateManager.ViewEvent>,
    lifecycleOwner: LifecycleOwner,
    private val dispatchers: Dispatchers,
    private val showRateManager: ShowRateManager,
    private val tabFragmentAdapterFactory: (List<Long>, DetailBaseModel, DetailTabProvider) -> TabFragmentAdapter<DetailTabType>, // works like factory for inside creation
    private val detailBindingProvider: DetailWithTabsBindingProvider<out ViewBinding>,
    private val showHelpScreen: (Int) -> Unit,
    private val adView: AdvertZone,
    private val setHasData: () -> Unit,
    private val tabLayoutFactory: (BASE_MODEL) -> TabLayoutUIComponent<DetailTabType> = {
        val detailTabProvider = DetailTabProvider(it.sportId, TabNameResolver)
        TabLayoutUIComponent(
            analytics,
            AnalyticsEvent.Type.SCN_TAB_DETAIL,
            TabLayoutUIComponent.ViewHolder(
                detailBindingProvider.tabContent,
                detailBindingProvider.tabs
            ),
            { tabTypes -> tabFragmentAdapterFactory(tabTypes, it, detailTabProvider) },
            detailTabProvider
        )
    },
    private val eventStageUIComponentFactory: () -> UIComponent<EventStageViewState, Nothing> =
        with((detailBindingProvider as DetailWithTabsBindingProvider<DuelDetailHeaderWithTabsBinding>).binding) {
            {
                // The binding is cast and read when this default is evaluated at construction.
                // Each call of the lambda then builds a new component over the same two text
                // views.
                EventStatusUIComponent(
                    fragmentEventDetailTextViewEventStage,
                    fragmentEventDetailTextViewAddedTime
                )
            }
        }
) : LifecyclePresenter(lifecycleOwner, dispatchers), ParentFragmentController, DetailTabSelector {

    // Stays null until the first detail state arrives. Once it is set, the help screen and
    // setHasData are never triggered again, even across a stop and a restart.
    private var tabLayoutUIComponent: TabLayoutUIComponent<DetailTabType>? = null
    // Filled once, from the first state handled after the tab layout exists. Every later state
    // updates the same list.
    private val presenters = mutableListOf<DetailHeaderComponentLifecyclePresenter<VIEW_STATE>>()
    // Created on the first event-stage state and reused after that, so restarts do not rebuild it.
    private var eventStageUIComponent: UIComponent<EventStageViewState, Nothing>? = null

    override fun onCreate() {
        super.onCreate()
        // sportId may be null here. The help screen later uses the sportId from the base model
        // instead.
        actionBarManager.initActionBar(sportId)
        // Runs once per onCreate, so each creation of the screen adds one count.
        showRateManager.increaseCounter()
    }

    override fun onStart() {
        super.onStart()
        // After the network recovers, both refreshes are requested: base data first, then common
        // data, both in dataScope.
        networkStateManager.registerRefreshDataAfterNetworkRecovery(dataScope) {
            detailViewModel.changeState(
                DetailStateManager.ViewEvent.RefreshBaseData(networkStateManager, dataScope)
            )
            detailViewModel.changeState(
                DetailStateManager.ViewEvent.RefreshCommonData(networkStateManager, dataScope)
            )
        }
        dataScope.launch {
            // The lambda gives the provider a way to start its own work in dataScope.
            detailViewModel.getViewState(networkStateManager) {
                dataScope.launch(block = it)
            }.collect { state ->
                withContext(dispatchers.main) {
                    // Called on every emitted state, not only the first.
                    adView.startLoading()
                    if(tabLayoutUIComponent == null){
                        // States are built from data responses only, so the base model is set.
                        val baseModel = state.baseModel!!
                        // Only the first state reaches this branch, so the help screen uses the
                        // sport of that first base model.
                        showHelpScreen(baseModel.sportId)
                        tabLayoutUIComponent = tabLayoutFactory(baseModel)
                        setHasData()
                    }
                    // The component is always set by this point, so on the first state the header
                    // presenters are created right after the tabs.
                    tabLayoutUIComponent?.let { component ->
                        if (presenters.isEmpty()) {
                            detailHeaderPresenterFactory.createHeaderPresenters(
                                state,
                                component,
                                detailBindingProvider
                            )
                                .let {
                                    presenters.addAll(it)
                                    // Each presenter is attached once, right after it is added,
                                    // before it receives its first update below.
                                    presenters.forEach {
                                        it.attachToLifecycle()
                                    }
                                }
                        }
                    }

                    // Every state, including the first, goes to every header presenter in the
                    // order the factory returned them.
                    presenters.forEach {
                        it.update(state)
                    }
                }
            }
        }
        dataScope.launch {
            // The launcher passed here starts the provider's work in dataScope, the same way as
            // for the detail stream.
            eventStageViewModel.getViewState(networkStateManager) { dataScope.launch(block = it) }
                .collect { state ->
                    withContext(dispatchers.main) {
                        // Keeps the existing component if there is one, so the factory runs at
                        // most once.
                        eventStageUIComponent =
                            eventStageUIComponent ?: eventStageUIComponentFactory()
                        eventStageUIComponent?.update(state)
                    }
                }
            // periodic refresh runs in this launched coroutine's scope
            eventStageViewModel.changeState(
                DetailPeriodicStateManager.ViewEvent.StartPeriodicRefresh(launcher = {
                    launch(block = it)
                })
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // The cleanup runs in a new scope on the default dispatcher, separate from dataScope, so
        // it does not depend on that scope's lifetime.
        CoroutineScope(dispatchers.default).launch {
            networkStateManager.cleanupAllLocksBy(detailViewModel.networkStateLockTag)
        }

        // This pairs with the StartPeriodicRefresh request sent in onStart.
        eventStageViewModel.changeState(DetailPeriodicStateManager.ViewEvent.StopPeriodicRefresh)

        // Only the listeners are removed. The component and presenters stay, so after a restart
        // the presenter list is non-empty and no header presenters are recreated.
        tabLayoutUIComponent?.clearOnTabSelectedListeners()
    }

    override fun hideHeaderTransitionStart() {
        // Moves the motion layout to its end state, which collapses the header.
        detailBindingProvider.motionLayout.transitionToEnd()
    }

    override fun selectTab(tab: DetailTabType) {
        // The tab choice goes through the view model as an event instead of changing the tabs
        // directly.
        detailViewModel.changeState(
            DetailStateManager.ViewEvent.SetActualTab(tab)
        )
    }

    override fun setUserInputEnabled(enabled: Boolean) {
        // Enables or disables swiping in the tab content, for example while a child screen needs
        // the touch input.
        detailBindingProvider.tabContent.setUserInputEnabled(enabled)
    }
}
