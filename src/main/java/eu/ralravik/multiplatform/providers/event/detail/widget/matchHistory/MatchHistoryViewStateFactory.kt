/*
 * Builds a MatchHistoryViewState from a MatchHistory model and the tab selection in
 * TabsStateManager.State. Every tab title is kept, but only the selected tab's groups are
 * converted, row by row, through the row transform.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory

import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.repository.model.getActualTab
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory

/**
 * The row transform defaults to calling matchHistoryRowTransformer, and a different function can
 * be passed in its place.
 */
class MatchHistoryViewStateFactory(
    private val matchHistoryRowTransformer: MatchHistoryRowTransformer,
    private val matchHistoryRowTransform: (MatchHistory.Group.Row) -> MatchHistoryViewState.MatchHistoryRow = {
        matchHistoryRowTransformer.transform(
            model = it
        )
    },
) : ViewStateFactory<MatchHistory, TabsStateManager.State, MatchHistoryViewState> {

    override fun create(model: MatchHistory, state: TabsStateManager.State): MatchHistoryViewState {
        val tabs = model.tabs.map { it.title }
        val actualTab = model.tabs.getActualTab(state.actualTab)
        // With no tabs, indexing would throw, so groups stays empty while actualTab keeps whatever
        // getActualTab returned.
        val groups = if (model.tabs.isNotEmpty()) {
            model.tabs[actualTab].children.map { matchHistoryGroup ->
                val rows = matchHistoryGroup.rows.map { matchHistoryRow ->
                    matchHistoryRowTransform.invoke(matchHistoryRow)
                }
                // Group titles pass through unchanged, so a null title stays null.
                MatchHistoryViewState.Group(matchHistoryGroup.title, rows)
            }
        } else {
            listOf()
        }
        return MatchHistoryViewState(
            tabs,
            actualTab,
            groups
        )
    }
}
