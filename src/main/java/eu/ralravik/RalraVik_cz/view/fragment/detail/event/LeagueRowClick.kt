/*
 * Turns a click on a league header row into in-app navigation. It uses the injected navigator, or
 * queues the navigation for the activity when there is none. Participant image clicks are ignored.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.event

import eu.ralravik.RalraVik_cz.LsFragmentActivity
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.ui.detail.header.HeaderActions
import eu.ralravik.multiplatform.ui.header.LeagueRowModel

class LeagueRowClick(
    private val navigator: Navigator?
) : HeaderActions {

    /**
     * A duel model needs all four ids for the league page. Any other model opens the race stage
     * page using only the sport and stage ids.
     */
    private fun getDestination(model: LeagueRowModel): Destination = if (model.isDuel) {
        Destination.LeaguePage(
            model.sportId,
            model.tournamentTemplateId,
            model.tournamentId,
            model.tournamentStageId
        )
    } else {
        Destination.RaceStagePage(
            model.sportId,
            model.tournamentStageId
        )
    }


    override fun onLeagueRowClick(leagueRowModel: LeagueRowModel) {
        if (navigator != null) {
            navigator.navigateWithinAppTo(getDestination(leagueRowModel))
        } else {
            // With no navigator available, the work is deferred to a task that receives the
            // activity and uses that activity's navigator. The destination is built when the task
            // runs, from the captured model.
            LsFragmentActivity.ActivityTaskQueue.addTask { lsFragmentActivity: LsFragmentActivity ->
                lsFragmentActivity.navigator.navigateWithinAppTo(getDestination(leagueRowModel))
            }
        }
    }

    override fun onParticipantImageClick(index: Int, participantId: String) {
        // Intentionally does nothing
    }
}
