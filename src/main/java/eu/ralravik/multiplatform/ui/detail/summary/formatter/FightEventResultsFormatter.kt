/*
 * Turns a fight's result data into the text for a result column, or null when the model has no
 * fight data. When finalScore is set or no detailed data exists, it gives either the draw text or
 * the result type plus a round suffix. Otherwise a scheduled fight gives empty text, a fight with
 * a winner gives the winner's name with the result type and round, and a fight with no winner
 * gives the draw text or empty text. Resources are pulled from Koin, and translations come from
 * the constructor.
 */
package eu.ralravik.multiplatform.ui.detail.summary.formatter

import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.config.translates.Translates.TranslateType
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.FightEventResultsModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FightEventResultsFormatter(
    private val translates: Translates,
    private val finalScore: Boolean = false,
    private val showWinnerLabel: Boolean = false
) : Formatter<BothResultColumnModel, String?>, KoinComponent {

    companion object {
        /**
         * These ids are compared with the home side's MMA_FINAL_RESULT value in getResultTypeText.
         */
        const val RESULT_TYPE_KO = "91"
        const val RESULT_TYPE_TKO = "92"
        const val RESULT_TYPE_POINTS = "93"
        const val RESULT_TYPE_SUBMISSION = "148"
        const val RESULT_TYPE_DISQUALIFICATION = "201"
    }

    /**
     * Resolved lazily by Koin on first access, so a Resources binding must exist before format
     * runs.
     */
    private val resources: Resources by inject()

    override fun format(model: BothResultColumnModel): String? {
        model.fightEventResultsModel?.also { fightEventResultsModel ->
            val detailedResultData = if (!finalScore) fightEventResultsModel.detailedResultData else null
            return if (detailedResultData == null) {
                // This inner return leaves format directly with the final-score text.
                return getFinalScore(
                    fightEventResultsModel.isResultDraw,
                    fightEventResultsModel.finishedRound,
                    fightEventResultsModel.results
                )

            } else {
                if (detailedResultData.isScheduled) {
                    ""
                } else {
                    // Any winner other than HOME or AWAY, including null, counts as no winner, and
                    // a missing participant name becomes empty.
                    val (name, hasWinner) = when (detailedResultData.winner) {
                        TeamSide.HOME -> detailedResultData.homeParticipantName.orEmpty() to true
                        TeamSide.AWAY -> detailedResultData.awayParticipantName.orEmpty() to true
                        else -> "" to false
                    }
                    // For example, with the label on, home name "A", result id "91" and round 2,
                    // the text is the winner label, a colon, "A", a newline, the KO text, then " -
                    // " and the round text. There is no space after the colon.
                    if (hasWinner) {
                        (if (showWinnerLabel) "${resources.strings.asString(resources.strings.winner)}:" else "") +
                                name +
                                fightEventResultsModel.run {
                                    // The newline is added only when a name is present, so a
                                    // nameless winner starts directly with the result type.
                                    getResultTypeText(results).let { resultTypeText ->
                                        if (resultTypeText.isNotEmpty()) {
                                            "${if (name.isNotEmpty()) "\n" else ""}$resultTypeText"
                                        } else ""
                                    }
                                } +
                                getFinishedInRoundText(fightEventResultsModel.finishedRound)
                    } else {
                        // Without a winner, the draw text appears only when isResultDraw is set;
                        // otherwise the result is empty.
                        if (fightEventResultsModel.isResultDraw) {
                            resources.strings.asString(resources.strings.draw)
                        } else {
                            ""
                        }
                    }
                }
            }
        }
        return null
    }

    private fun getFinalScore(
        isDraw: Boolean,
        finishedRound: Int?,
        results: Map<TeamSide, Map<ResultType, String>>
    ): String {
        // A draw takes precedence, so neither a result type nor a round suffix is shown.
        return if (isDraw) {
            resources.strings.asString(resources.strings.draw)
        } else {
            getResultTypeText(results) + getFinishedInRoundText(finishedRound)
        }
    }

    /**
     * A missing round or a round of 0 drops the suffix. Otherwise %s becomes the round, e.g. 3 gives " -
     * " plus the translated text containing 3.
     */
    private fun getFinishedInRoundText(finishedRound: Int?) =
        if (finishedRound != null && finishedRound != 0) {
            " - ${translates.getTranslate(TranslateType.FINAL_RESULT_ROUND).replace("%s", "$finishedRound")}"
        } else {
            ""
        }

    /**
     * Only the home side's MMA_FINAL_RESULT entry is read. A missing entry or an unlisted id gives
     * an empty string.
     */
    private fun getResultTypeText(results: Map<TeamSide, Map<ResultType, String>>): String {
        results[TeamSide.HOME]?.get(ResultType.MMA_FINAL_RESULT)?.also { resultTypeId ->
            return when (resultTypeId) {
                RESULT_TYPE_KO -> {
                    translates.getTranslate(TranslateType.RESULT_TYPE_KO)
                }
                RESULT_TYPE_TKO -> {
                    translates.getTranslate(TranslateType.RESULT_TYPE_TKO)
                }
                RESULT_TYPE_SUBMISSION -> {
                    translates.getTranslate(TranslateType.RESULT_TYPE_SUBMISSION)
                }
                RESULT_TYPE_POINTS -> {
                    translates.getTranslate(TranslateType.RESULT_TYPE_POINTS)
                }
                RESULT_TYPE_DISQUALIFICATION -> {
                    translates.getTranslate(TranslateType.RESULT_TYPE_DISQUALIFICATION)
                }
                else -> ""
            }
        }
        return ""
    }
}
