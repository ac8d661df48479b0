/*
 * Builds the head-to-head widget's view state from the H2H data, the duel's base model and the
 * saved UI state. The result holds the tab titles, the selected tab index, a list of groups for
 * that tab only, and whether the duel has four participants. Each group shows either a page of
 * events or the shared apology when it has no events.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventH2H

import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.EventH2H
import eu.ralravik.multiplatform.repository.model.getActualTab

class EventH2HViewStateFactory :
    ViewStateFactory<Pair<EventH2H, DetailBaseModel>, EventH2HStateManager.State, EventH2HViewState> {

    override fun create(
        model: Pair<EventH2H, DetailBaseModel>,
        state: EventH2HStateManager.State
    ): EventH2HViewState {
        // basePair is used only for the four-participant flag; everything else comes from h2h and
        // the saved state.
        val (h2h, basePair) = model
        val tabs = h2h.tabs.map { it.title }
        // The returned index is used below to index both h2h.tabs and tabs, so it must be inside
        // h2h.tabs whenever the list is non-empty.
        val actualTab = h2h.tabs.getActualTab(state.actualTab)

        return EventH2HViewState(
            tabs = tabs,
            actualTab = actualTab,
            groups = if (h2h.tabs.isNotEmpty()) {
                // Only the selected tab's child groups become view groups; other tabs are kept as
                // titles only.
                h2h.tabs[actualTab].children.map { group ->
                    EventH2HViewState.Group(
                        group.title,
                        if (group.events.isNotEmpty()) {
                            // Page sizes are stored per tab title and group title, so the same
                            // group title under two tabs gets separate limits.
                            val key = "${tabs[actualTab]} - ${group.title}"
                            // With no saved entry the limit is 5: with 7 events, 5 are shown and
                            // the key is returned so more can be requested, and with exactly 5 all
                            // are shown and the key is null.
                            val pageLimit = state.itemsPerGroup[key] ?: 5
                            EventH2HViewState.H2HData.Events(
                                group.events.take(pageLimit),
                                if (group.events.size <= pageLimit) null else key
                            )
                        } else {
                            EventH2HViewState.H2HData.Apology(h2h.apology)
                        }
                    )
                }
            } else {
                emptyList()
            },
            hasFourParticipants = basePair.hasFourParticipants()
        )
    }
}
