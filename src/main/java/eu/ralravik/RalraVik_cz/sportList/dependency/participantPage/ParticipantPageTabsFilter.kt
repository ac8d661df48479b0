/*
 * Filters participant page tabs against an allowed set and keeps the input order.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.participantPage

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs

class ParticipantPageTabsFilter(private val allowedTabs: Set<ParticipantPageTabs>) {

    fun filterTabs(what: List<ParticipantPageTabs>): List<ParticipantPageTabs> {
        return what.filter {
            // A tab whose feedTabIdent is null or empty passes even when it is absent from
            // allowedTabs.
            it.feedTabIdent.isNullOrEmpty() || allowedTabs.contains(it)
        }
    }
}
