/*
 * Decides which events MyTeamsEventsParser keeps. An event passes when its stage type equals the
 * Live id, or when DayResolver gives 0 for its start relative to currentTime.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.DayResolver
import eu.ralravik.sharedlib.mainTabs.MyTeamsTodayFilter
import javax.inject.Inject

class MyTeamsCountFilter @Inject constructor(
    private val currentTime: CurrentTime,
    private val dayResolver: DayResolver
) : MyTeamsTodayFilter {

    override fun isAccepted(stageType: Int, startDate: Int, startTime: Int): Boolean {
        return (stageType == EventStageType.Live.id)
            ||
            (isToday(startDate, startTime))
    }

    /**
     * Any nonzero result from getDay rejects a non-live event.
     */
    private fun isToday(startDate: Int, startTime: Int): Boolean {
        return dayResolver.getDay(currentTime, startDate, startTime) == 0
    }
}
