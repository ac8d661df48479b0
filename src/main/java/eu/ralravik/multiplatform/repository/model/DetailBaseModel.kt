/*
 * Holds an event's identifiers, league, settings and view type with its participants, deriving the
 * home and away sides and a four-participant check.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class DetailBaseModel(

    val eventId: String,

    val sportId: Int,

    val league: League,

    val settings: BaseSettings,

    val viewType: ViewType,

    val eventParticipants: List<EventParticipant>
) {
    val homeEventParticipant: EventParticipant? = eventParticipants.firstOrNull {
        it.side == TeamSide.HOME
    }

    val awayEventParticipant: EventParticipant? = eventParticipants.firstOrNull {
        it.side == TeamSide.AWAY
    }

    /**
     * Sums the sizes of the nested participant lists, so two sides with two each gives 4 and true,
     * while two and one gives 3 and false.
     */
    fun hasFourParticipants(): Boolean = eventParticipants.sumOf { eventParticipant ->
        eventParticipant.participants.size
    } == FOUR_PARTICIPANTS

    companion object {
        private const val FOUR_PARTICIPANTS = 4
    }
}
