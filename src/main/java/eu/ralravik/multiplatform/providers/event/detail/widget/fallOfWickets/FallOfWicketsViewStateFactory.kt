/*
 * Builds the fall-of-wickets view state from the repository model and the tab state. Every tab
 * title is listed. The requested tab index is passed through getActualTab along with the model's
 * valid tab indices. Only the children of the resulting tab become rows.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.fallOfWickets

import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.providers.common.getActualTab
import eu.ralravik.multiplatform.repository.model.fallOfWickets.FallOfWickets
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.resolver.resolveFlagFor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FallOfWicketsViewStateFactory : ViewStateFactory<FallOfWickets, TabsStateManager.State, FallOfWicketsViewState>, KoinComponent {
    /**
     * Koin resolves this lazily on first access, which the KoinComponent interface allows; it is
     * needed only to look up flag drawables.
     */
    private val resources: Resources by inject()
    override fun create(model: FallOfWickets, state: TabsStateManager.State): FallOfWicketsViewState {
        val actualTab = getActualTab(state.actualTab, model.tabs.indices)
        return FallOfWicketsViewState(
            tabs = model.tabs.map { it.title },
            actualTab = actualTab,
            rows = if (model.tabs.isNotEmpty() && model.tabs.getOrNull(actualTab) != null) {
                // Rows are built only when the chosen index points at an existing tab. With no
                // tabs, or an index outside the list, the rows are empty instead of the lookup
                // throwing.
                model.tabs[actualTab].children.map {
                    // Each child maps to one row. Its flag is resolved from the country id and may
                    // be null. The status is wrapped in parentheses, so a status X is shown as
                    // (X).
                    FallOfWicketsViewState.Row(
                        name = it.name,
                        countryFlag = resources.drawable.resolveFlagFor(it.countryId),
                        ballsAndOvers = it.ballsAndOvers,
                        runsAndWickets = it.runsAndWickets,
                        status = "(${it.status})"
                    )
                }
            } else emptyList<FallOfWicketsViewState.Row>()
        )
    }
}
