/*
 * Turns navigation requests into tasks queued on LsFragmentActivity.ActivityTaskQueue. Each task
 * calls navigateWithinAppTo on the activity's navigator with a Destination built from the method
 * arguments. The methods return as soon as the task is queued, and navigation happens only when
 * the queue runs it with an activity. The class holds no state of its own.
 */
package eu.ralravik.RalraVik_cz.view.league

import eu.ralravik.RalraVik_cz.LsFragmentActivity
import eu.ralravik.multiplatform.navigation.Destination

class NavigatorHelper {
    fun navigateToEventDetail(eventId: String, sportId: Int) {
        // Destination.DetailPage receives null as its third argument.
        LsFragmentActivity.ActivityTaskQueue.addTask { activity ->
            activity.navigator.navigateWithinAppTo(
                    Destination.DetailPage(sportId, eventId, null)
            )
        }
    }

    fun navigateToLeaguePage(sportId: Int, tournamentStageId: String, tournamentId: String, tournamentTemplateId: String) {
        LsFragmentActivity.ActivityTaskQueue.addTask { activity ->
            activity.navigator.navigateWithinAppTo(
                    Destination.LeaguePage(
                            sportId,
                            tournamentTemplateId,
                            tournamentId,
                            tournamentStageId
                    )
            )
        }
    }

    fun navigateToNoDuelEventDetail(eventParticipantId: String, eventId: String, sportId: Int) {
        LsFragmentActivity.ActivityTaskQueue.addTask { activity ->
            activity.navigator.navigateWithinAppTo(
                    Destination.DetailNoDuelPage(
                            sportId,
                            eventId,
                            eventParticipantId
                    )
            )
        }
    }

    fun navigateToRaceStage(sportId: Int, tournamentStageId: String) {
        LsFragmentActivity.ActivityTaskQueue.addTask { activity ->
            activity.navigator.navigateWithinAppTo(
                    Destination.RaceStagePage(sportId, tournamentStageId)
            )
        }
    }
}
