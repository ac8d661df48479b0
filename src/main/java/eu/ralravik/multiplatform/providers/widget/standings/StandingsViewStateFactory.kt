/*
 * Turns a tab list and an optional standings model, together with the manager's state, into the
 * widget's view state. The tab indexes are copied straight from the state. The component list is
 * always empty because every branch over the model type does nothing.
 */
package eu.ralravik.multiplatform.providers.widget.standings

import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.repository.model.standings.DrawModel
import eu.ralravik.multiplatform.repository.model.standings.StandingsModel
import eu.ralravik.multiplatform.repository.model.standings.TabType
import eu.ralravik.multiplatform.repository.model.standings.TableModel
import eu.ralravik.multiplatform.repository.model.standings.TopScorers

class StandingsViewStateFactory : ViewStateFactory<Pair<List<TabType>, StandingsModel?>, StandingsStateManager.State, StandingsViewState> {
    override fun create(model: Pair<List<TabType>, StandingsModel?>, state: StandingsStateManager.State): StandingsViewState {

        // No standings type builds component models yet.
        when(model.second){
            is DrawModel -> {}
            is TableModel -> {}
            is TopScorers -> {}
            // A null model produces the same view state as any model type.
            null -> {}
        }

        return StandingsViewState(
            actualTab = state.actualTab,
            actualSecondTab = state.actualSecondTab,
            componentModels = emptyList(),
        )
    }
}
