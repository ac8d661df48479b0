/*
 * Turns each side's current dot-separated result into Duel header text with the DefaultXS type.
 * formatScorePart picks a layout from the leading part and the part count. isDetailHeader decides
 * whether the bracketed last part goes on its own line.
 */
package eu.ralravik.multiplatform.ui.detail.header.formatter

import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel

class AussieRulesEventScoreFormatter(private val isDetailHeader: Boolean) : Formatter<EventStatusModel, EventScore> {

    private fun formatScorePart(value: String?, wordWrap: Boolean): String {
        if (value == null) {
            return ""
        }

        val wrap = if (wordWrap) "\n" else " "
        val part = getScoreParts(value)
        return when {
            part[0] == ZERO && part.size == 4 -> "${part[1]}.${part[2]}$wrap(${part[3]})"
            part[0] == ZERO && part.size == 2 -> "(${part[1]})"
            part.size == 4 -> "${part[0]}.${part[1]}.${part[2]}$wrap(${part[3]})"
            else -> ""
        }
    }

    /**
     * Trailing empty segments are dropped and inner empty ones become "0", so "..5.30" yields 0,
     * 0, 5, 30.
     */
    private fun getScoreParts(value: String) = value
        .split(".")
        .dropLastWhile { it.isEmpty() }
        .map { it.ifEmpty { "0" } }
        .toTypedArray()

    override fun format(model: EventStatusModel): EventScore {
        return  EventScore.Duel(
            homeScore = formatScorePart(model.getHomeResult(ResultType.CURRENT), isDetailHeader),
            awayScore = formatScorePart(model.getAwayResult(ResultType.CURRENT), isDetailHeader),
            eventScoreType = EventScore.Duel.ScoreType.DefaultXS
        )
    }

    companion object {
        const val ZERO = "0"
    }
}
