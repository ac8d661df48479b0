package eu.ralravik.RalraVik_cz.view.event.list.item

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.data.EventResultType

/**
 * Extracts tie break results in tennis that needs to be displayed during interruption.
 */
class TennisInterruptedTieBreakResultTypeProvider {

    /**
     * Check if this is tennis interrupted tie break
     * If yes, find last tie break results and return this result part.
     *
     * @param eventModel for which to extract
     * @return part where current tie break is placed or null if this is not interrupted tie break
     */
    fun getTieBreakResultType(eventModel: EventModel): EventResultType? {
        val indexOfLastTieBreakScore = getLastTieBreakScoreIndex(eventModel)
        return indexOfLastTieBreakScore?.let {
            return it.tieBreakScorePart
        }
    }

    /**
     * Scans from the fifth set down, so the latest tie break wins. A tie break counts as
     * interrupted when both sides have its score and the following set has none. The fifth has no
     * following set, so a score alone is enough. Example: PART_2_EX filled and PART_3 empty gives
     * TIE_BREAK_2. If PART_3 has both results, the scan moves on to TIE_BREAK_1.
     */
    private fun getLastTieBreakScoreIndex(model: EventModel): TypeHolder? {
        for (typeHolder in tennisTieBreakResultTypes) {
            val hasTieBreakScore = hasResultData(model, typeHolder.tieBreakScorePart)
            val nextSetNotStarted = typeHolder.nextScorePart != null &&
                    !hasResultData(model, typeHolder.nextScorePart)
            if (hasTieBreakScore && (typeHolder.nextScorePart == null || nextSetNotStarted)) {
                return typeHolder
            }
        }
        return null
    }

    /**
     * A part with only one side's result counts as empty.
     */
    private fun hasResultData(model: EventModel, part: EventResultType) =
        model.getHomeResult(part) != null &&
                model.getAwayResult(part) != null

    private val tennisTieBreakResultTypes: List<TypeHolder> = listOf(
            TypeHolder.TIE_BREAK_5,
            TypeHolder.TIE_BREAK_4,
            TypeHolder.TIE_BREAK_3,
            TypeHolder.TIE_BREAK_2,
            TypeHolder.TIE_BREAK_1)

    /**
     * Pairs each set's tie break part with the set that follows it.
     */
    enum class TypeHolder(
            val tieBreakScorePart: EventResultType,
            val nextScorePart: EventResultType?
    ) {
        TIE_BREAK_1(EventResultType.PART_1_EX, EventResultType.PART_2),
        TIE_BREAK_2(EventResultType.PART_2_EX, EventResultType.PART_3),
        TIE_BREAK_3(EventResultType.PART_3_EX, EventResultType.PART_4),
        TIE_BREAK_4(EventResultType.PART_4_EX, EventResultType.PART_5),
        TIE_BREAK_5(EventResultType.PART_5_EX, null)
    }
}
