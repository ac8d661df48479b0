/*
 * Builds the tabs view state from the duel's common model and the saved tab state. The list use
 * case picks the ordered tabs from the model's features and live flag, getActualTab fits the saved
 * selection to the valid index range, and each tab gets its translated label plus a flag that is
 * true only for the selected index.
 */
package eu.ralravik.multiplatform.providers.event.detail.tabs

import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.TabsStateManager.State
import eu.ralravik.multiplatform.providers.common.getActualTab
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

public class DetailTabsViewStateFactory(
    private val tabsListUseCase: DetailTabsListUseCase,
    private val tabNameUseCase: UseCase<DetailTabType, String>,
) : ViewStateFactory<DuelDetailCommonModel, State, DetailTabsViewState> {

    override fun create(
        model: DuelDetailCommonModel,
        state: State,
    ): DetailTabsViewState = tabsListUseCase.createModel(Pair(model.features, model.isLive)).let { tabs ->
        val lastTabIndex = tabs.lastIndex
        // The list always contains SUMMARY, so the range is at least 0..0 and never empty.
        val actualTab = getActualTab(state.actualTab, 0..lastTabIndex)
        DetailTabsViewState(actualTab, tabs.mapIndexed { index, detailTabType ->
            TabsPrimaryDefaultComponentModel(
                tabNameUseCase.createModel(detailTabType),
                detailTabType,
                actualTab == index
            )
        })
    }
}
