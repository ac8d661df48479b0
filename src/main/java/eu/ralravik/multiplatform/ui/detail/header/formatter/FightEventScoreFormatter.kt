/*
 * Builds a text score for fight events from the model's fight results. format returns EMPTY_SCORE
 * when there is no fight data or the detail is scheduled. Without detailed data it falls back to
 * getFinalScore, which gives draw text or the result type plus the finishing round. Otherwise it
 * names the winning participant and appends the result type and round. Result-type text comes from
 * translations keyed by the home side's MMA_FINAL_RESULT value, while the draw and winner labels
 * come from injected string resources.
 */
package eu.ralravik.multiplatform.ui.detail.header.formatter

import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.config.translates.Translates.TranslateType
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.scoreFormatter.result.EMPTY_SCORE
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel
import eu.ralravik.multiplatform.ui.detail.header.FightEventResultsModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FightEventScoreFormatter(private val translates: Translates) :
    Formatter<EventStatusModel, EventScore>, KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so Koin must be started before format is
     * called.
     */
    private val resources: Resources by inject()

    /**
     * krf is the finishing round; a draw ignores both the round and the result type.
     */
    private fun getFinalScore(
        isDraw: Boolean,
        krf: Int?,
        resultsMap: Map<TeamSide, Map<ResultType, String>>
    ) = if (isDraw) {
        EventScore.Text(resources.strings.asString(resources.strings.draw))
    } else {
        EventScore.Text(getResultTypeText(resultsMap) + getFinishedInRoundText(krf))
    }

    /**
     * Null or 0 gives "", otherwise the round translation with "%s" replaced; for example, round 3
     * yields " - " followed by that template filled with 3.
     */
    private fun getFinishedInRoundText(krf: Int?): String =
        if (krf != null && krf != 0) {
            " - ${translates.getTranslate(TranslateType.FINAL_RESULT_ROUND).replace("%s", krf.toString())}"
        } else ""

    private fun getResultTypeText(resultsMap: Map<TeamSide, Map<ResultType, String>>): String {
        // Only the home side's value is read; a missing or unlisted code gives "", leaving just
        // the round text.
        return when (resultsMap[TeamSide.HOME]?.get(ResultType.MMA_FINAL_RESULT)) {
            RESULT_TYPE_KO -> translates.getTranslate(TranslateType.RESULT_TYPE_KO)
            RESULT_TYPE_TKO -> translates.getTranslate(TranslateType.RESULT_TYPE_TKO)
            RESULT_TYPE_POINTS -> translates.getTranslate(TranslateType.RESULT_TYPE_POINTS)
            RESULT_TYPE_SUBMISSION -> translates.getTranslate(TranslateType.RESULT_TYPE_SUBMISSION)
            RESULT_TYPE_DISQUALIFICATION -> translates.getTranslate(TranslateType.RESULT_TYPE_DISQUALIFICATION)
            else -> ""
        }
    }

    override fun format(model: EventStatusModel): EventScore {
        val fightResultsModel = model.fightEventResultsModel ?: return EMPTY_SCORE

        val detailedResultData = fightResultsModel.detailedResultData ?: return getFinalScore(
            fightResultsModel.isResultDraw,
            fightResultsModel.finishedRound,
            fightResultsModel.results
        )

        if (detailedResultData.isScheduled) return EMPTY_SCORE

        var winnerParticipantName = ""
        // Any winner value other than HOME and AWAY counts as no winner.
        val hasWinner = when (detailedResultData.winner) {
            TeamSide.HOME -> {
                winnerParticipantName = detailedResultData.homeParticipantName.orEmpty()
                true
            }
            TeamSide.AWAY -> {
                winnerParticipantName = detailedResultData.awayParticipantName.orEmpty()
                true
            }
            else -> {
                false
            }
        }

        // Without a winner only a draw yields text; anything else shows no score.
        return if (!hasWinner) {
            if (fightResultsModel.isResultDraw) {
                EventScore.Text(resources.strings.asString(resources.strings.draw))
            } else {
                EMPTY_SCORE
            }
        } else {
            EventScore.Text(resources.strings.let {
                var participantsAndResultText = "${it.asString(it.winner)}: $winnerParticipantName"

                val resultTypeText = getResultTypeText(fightResultsModel.results)
                if (resultTypeText.isNotEmpty()) {
                    // The newline is skipped when the name is empty, so the type follows the
                    // label's colon and space directly.
                    val separator = if (winnerParticipantName.isEmpty()) {
                        ""
                    } else {
                        "\n"
                    }
                    participantsAndResultText += "$separator$resultTypeText"
                }

                // The round suffix is added even when no result type was found.
                participantsAndResultText + getFinishedInRoundText(fightResultsModel.finishedRound)
            })
        }
    }

    companion object {
        const val RESULT_TYPE_KO = "91"
        const val RESULT_TYPE_TKO = "92"
        const val RESULT_TYPE_POINTS = "93"
        const val RESULT_TYPE_SUBMISSION = "148"
        const val RESULT_TYPE_DISQUALIFICATION = "201"
    }
}
