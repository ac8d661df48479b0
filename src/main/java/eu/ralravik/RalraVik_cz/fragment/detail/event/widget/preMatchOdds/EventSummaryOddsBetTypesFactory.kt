package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds

import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds

/**
 * The odds columns of a bookmaker row by its betting type. The outcome codes are those of the
 * event's winning outcome: 1 home, 3 draw, 2 away.
 */
class EventSummaryOddsBetTypesFactory(
    private val drawText: String,
    val sport: Sport?,
) {
    fun createBetTypes(bettingType: String): List<EventSummaryOddsBetType> {
        val home = EventSummaryOddsBetType(OUTCOME_HOME, "1")
        val away = EventSummaryOddsBetType(OUTCOME_AWAY, "2")
        return when (bettingType) {
            EventSummaryOdds.BET_TYPE_1X2 -> listOf(home, EventSummaryOddsBetType(OUTCOME_DRAW, drawText), away)
            else -> listOf(home, away)
        }
    }

    companion object {
        const val OUTCOME_HOME = 1
        const val OUTCOME_AWAY = 2
        const val OUTCOME_DRAW = 3
    }
}
