package eu.ralravik.RalraVik_cz.data.event.list

import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.EventWithDayModel

/**
 * The events of the my games and my teams screen, each with its day, split for its tabs: all of
 * them (timeline), those of followed teams, live ones and followed games.
 */
class MyFSDataWrapper(
    val timelineList: List<EventWithDayModel>,
    val teamsList: List<EventWithDayModel>,
    val liveList: List<EventWithDayModel>,
    val gamesList: List<EventWithDayModel>
) {
    val timelineListSize: Int get() = timelineList.size
    val teamsListSize: Int get() = teamsList.size
    val liveListSize: Int get() = liveList.size
    val gamesListSize: Int get() = gamesList.size
}
