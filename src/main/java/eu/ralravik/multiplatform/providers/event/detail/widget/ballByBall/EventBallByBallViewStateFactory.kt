/*
 * Builds the ball-by-ball view state from repository data and the saved tab selection. Every tab
 * name is kept, but only the selected tab's rows are converted, with ball types mapped and ball
 * text uppercased.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall

import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.providers.common.getActualTab
import eu.ralravik.multiplatform.repository.model.BallByBall

class EventBallByBallViewStateFactory : ViewStateFactory<BallByBall, TabsStateManager.State, EventBallByBallViewState> {

    override fun create(model: BallByBall, state: TabsStateManager.State): EventBallByBallViewState {
        val tabs = model.tabs.map { it.tabName }
        // The stored index is resolved against tabs.indices; with no tabs that range is empty
        // (0..-1).
        val actualTab = getActualTab(state.actualTab, tabs.indices)
        // getOrNull with the elvis fallback turns an index outside the tab list into an empty row
        // list rather than an exception.
        val rows = model.tabs.getOrNull(actualTab)?.rows?.map {
            EventBallByBallViewState.Row(
                it.overs,
                it.runs,
                it.score,
                it.bowlerToBatsmanInfo,
                it.balls.map { ball ->
                    EventBallByBallViewState.Row.Ball(
                        ballType = BallViewType.getFromBallType(ball.type),
                        text = ball.value.uppercase()
                    )
                }
            )
        } ?: emptyList()
        return EventBallByBallViewState(
            tabs,
            actualTab,
            rows
        )
    }
}
