/*
 * Checks an event's participants against MyTeams and reports whether any one of them matches.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.data.EventEntity

class EventInMyTeamsResolver(private val myTeams: MyTeams = MyTeams.getInstance()) {

    fun resolve(event: EventEntity): Boolean {
        // Returns at the first match; an event with no participants yields false.
        for (participant in event.participants) {
            if (myTeams.isMyTeam(participant))
                return true
        }
        return false
    }
}
