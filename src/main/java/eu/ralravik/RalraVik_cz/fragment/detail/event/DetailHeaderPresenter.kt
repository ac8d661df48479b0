/*
 * Drives the event detail header by pushing each view state from the detail view model into the
 * action bar, tab layout and header UI component, while user actions flow back out. Header clicks
 * on a league row or participant image navigate to that page. Tab clicks are sent to the view
 * model as a SetActualTab event rather than changing the tab layout directly. Tabs are identified
 * by their DetailTabType ordinal, the same id DetailTabProvider turns back into a tab type.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import androidx.lifecycle.LifecycleOwner

import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailActionBarPresenter.DetailActionBarManager
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.detail.tabLayout.TabLayoutUIComponent
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.event.detail.base.AbstractDetailViewStateProvider.AbstractDetailViewState
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.ui.detail.header.DetailHeaderUiComponent
import eu.ralravik.multiplatform.ui.detail.header.HeaderActions
import eu.ralravik.multiplatform.ui.detail.header.HeaderState
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType
import eu.ralravik.multiplatform.ui.header.LeagueRowModel

class DetailHeaderPresenter<BASE_MODEL: DetailBaseModel, CommonModel: Any>(
    private val actionBarManager: DetailActionBarManager<DetailBaseModel, CommonModel>,
    private val dependencyResolver: DependencyResolver,
    private val tabLayoutUIComponent: TabLayoutUIComponent<DetailTabType>,
    private val headerUiComponent: DetailHeaderUiComponent<DetailBaseModel, CommonModel>,
    private val detailViewModel: ViewStateProvider<AbstractDetailViewState<BASE_MODEL, CommonModel>, DetailStateManager.ViewEvent>,
    private val availableTabsExtractor: AvailableTabsExtractor<CommonModel>,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers,
    private val navigator: Navigator
        ): DetailHeaderComponentLifecyclePresenter<AbstractDetailViewState<BASE_MODEL, CommonModel>>(lifecycleOwner, dispatchers) {

    /**
     * Available tabs keep the order the extractor returns them in, converted to ordinal ids.
     */
    private fun extractAvailableTabs(data: CommonModel): List<Long> {
        return availableTabsExtractor.extractAvailableTabs(data).map { getTabId(it) }
    }

    /**
     * Listeners are attached on each onCreate, after the base class has run its own setup.
     */
    override fun onCreate() {
        super.onCreate()
        bindHeaderActions()
        setTabLayoutActionListener()
    }

    /**
     * Updates run in a fixed order: action bar, then tab layout, then header; a null base or
     * common model throws NullPointerException before anything is updated.
     */
    override suspend fun update(viewState: AbstractDetailViewState<BASE_MODEL, CommonModel>) {
        // Detail view states are built from data responses only, so both models are set.
        val baseModel: DetailBaseModel = viewState.baseModel!!
        val commonModel = viewState.commonModel!!
        actionBarManager.updateActionBar(baseModel, commonModel, dependencyResolver)
        // The selected tab and the available tabs are both sent as ordinal ids; for example, the
        // first DetailTabType constant becomes 0.
        val tabLayoutState = TabLayoutUIComponent.TabLayoutState(
            getTabId(viewState.state.actualTab),
            extractAvailableTabs(commonModel)
        )
        tabLayoutUIComponent.update(tabLayoutState)
        headerUiComponent.update(HeaderState(baseModel, commonModel))
    }

    private fun bindHeaderActions() {
        headerUiComponent.setActionListener(object : HeaderActions {
            override fun onLeagueRowClick(leagueRowModel: LeagueRowModel) {
                navigator.navigateWithinAppTo(Destination.LeaguePage(leagueRowModel.sportId, leagueRowModel.tournamentTemplateId, leagueRowModel.tournamentId, leagueRowModel.tournamentStageId))
            }

            override fun onParticipantImageClick(sportId: Int, participantId: String) {
                navigator.navigateWithinAppTo(Destination.ParticipantPage(sportId, participantId))
            }
        })
    }

    /**
     * Ordinal ids change if DetailTabType constants are reordered, and DetailTabProvider indexes
     * values() with them.
     */
    private fun getTabId(detailTab: DetailTabType): Long = detailTab.ordinal.toLong()

    private fun setTabLayoutActionListener() {
        tabLayoutUIComponent.setActionListener {
            detailViewModel.changeState(DetailStateManager.ViewEvent.SetActualTab(it))
        }
    }
}
