/*
 * Builds the widget's view state from either of two model types, chosen by the model's runtime
 * class. A LiveComments model gets two fixed localized tabs from resources, and the second tab
 * keeps only comments flagged important. A LiveCommentsNode model takes its tabs from the node and
 * maps the selected tab's children into cricket ball, over and comment rows. In both paths the
 * requested tab from TabsStateManager.State passes through a getActualTab helper before any rows
 * are picked.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.liveComments

import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.providers.common.getActualTab
import eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall.BallViewType
import eu.ralravik.multiplatform.repository.model.LiveComments
import eu.ralravik.multiplatform.repository.model.getActualTab
import eu.ralravik.multiplatform.repository.model.liveComments.ILiveComments
import eu.ralravik.multiplatform.repository.model.liveComments.LiveCommentsNode
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EventLiveCommentsViewStateFactory : ViewStateFactory<ILiveComments, TabsStateManager.State, EventLiveCommentsViewState>,
KoinComponent {
    private val resources: Resources by inject()
    override fun create(model: ILiveComments, state: TabsStateManager.State): EventLiveCommentsViewState {
        return if (model is LiveComments) {
            createLiveComments(model, state)
        } else if (model is LiveCommentsNode) {
            createCricketLiveComments(model, state)
        } else {
            // error throws an IllegalStateException for any ILiveComments implementation other
            // than these two.
            error("model is neither LiveComments or LiveCommentsNode")
        }
    }

    private fun createCricketLiveComments(node: LiveCommentsNode, state: TabsStateManager.State): EventLiveCommentsViewState {
        val tabs = node.tabs.map { it.title }
        // The result indexes node.tabs below, so it must lie inside that list whenever the list is
        // non-empty.
        val actualTabIndex = node.tabs.getActualTab(state.actualTab)
        // This guard is needed because indexing an empty tab list would throw. With no tabs, the
        // state has no rows.
        val rows = if (node.tabs.isNotEmpty()) {
            // Each child row keeps its order. A Ball has its type converted by
            // BallViewType.getFromBallType, an Over keeps its text, and a node Comment becomes a
            // CricketComment.
            node.tabs[actualTabIndex].children.map { row ->
                when (row) {
                    is LiveCommentsNode.Row.Ball ->
                        EventLiveCommentsViewState.Row.Ball(
                            row.number,
                            BallViewType.getFromBallType(row.type),
                            row.value,
                            row.comment
                        )
                    is LiveCommentsNode.Row.Over -> EventLiveCommentsViewState.Row.Over(row.text)
                    is LiveCommentsNode.Row.Comment -> EventLiveCommentsViewState.Row.CricketComment(row.text)
                }
            }
        } else {
            emptyList()
        }
        // The cricket path has no media provider, so it passes an empty string.
        return EventLiveCommentsViewState(tabs, actualTabIndex, rows, "")
    }

    private fun createLiveComments(liveComments: LiveComments, state: TabsStateManager.State): EventLiveCommentsViewState {
        val tabs = listOf(
            resources.strings.asString(resources.strings.liveCommentaryBookmarkAll),
            resources.strings.asString(resources.strings.liveCommentaryBookmarkImportant)
        )
        // The helper receives the two-tab range 0..1 to resolve the requested index against.
        val actualTab = getActualTab(state.actualTab, tabs.indices)
        val allRows = liveComments.comments
        // When actualTab is 1, only comments whose important flag is true remain. Any other index,
        // such as 0, keeps every comment in its original order.
        val resultRows = allRows.filter { comment ->
            if (actualTab == IMPORTANT_ONLY_TAB_INDEX) {
                comment.important
            } else {
                true
            }
        }.map {
            EventLiveCommentsViewState.Row.Comment(
                time = it.time,
                incidentType = it.incidentType,
                text = it.text,
                bold = it.bold,
                images = it.images,
                isHighlighted = it.highlighted
            )
        }

        return EventLiveCommentsViewState(tabs, actualTab, resultRows, mediaProvider = liveComments.mediaProvider)
    }

    companion object {
        /**
         * This is the index of the second resource tab, the only tab that filters comments by
         * importance.
         */
        const val IMPORTANT_ONLY_TAB_INDEX = 1
    }
}
