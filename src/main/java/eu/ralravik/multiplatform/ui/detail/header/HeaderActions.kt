package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.ui.header.LeagueRowModel

/**
 * User actions in the detail header: a click on the league row or on a participant's image.
 */
interface HeaderActions {
    fun onLeagueRowClick(leagueRowModel: LeagueRowModel)

    fun onParticipantImageClick(sportId: Int, participantId: String)
}
