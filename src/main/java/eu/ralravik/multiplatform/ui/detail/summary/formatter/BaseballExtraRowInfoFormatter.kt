/*
 * Builds the one-line baseball pitchers summary. The line starts with a translated label, then
 * gives the home and then the away pitcher, each with a three-character name and a win-loss
 * record. When the match is finished, a translated win or loss marker comes before each record. A
 * missing pitcher or a null finished flag yields an empty string.
 */
package eu.ralravik.multiplatform.ui.detail.summary.formatter

import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.config.translates.Translates.TranslateType
import eu.ralravik.multiplatform.ui.detail.Formatter

class BaseballExtraRowInfoFormatter(private val translates: Translates) :
    Formatter<ExtraRowInfoModel, String> {

    override fun format(model: ExtraRowInfoModel): String {
        val pitcherHome = model.baseballPitcherHome ?: return ""
        val pitcherAway = model.baseballPitcherAway ?: return ""
        // A null isFinished skips this block and falls through to the empty result below, while
        // false still formats both pitchers without markers.
        model.isFinished?.also { finished ->
            return translates.getTranslate(TranslateType.BASEBALL_PITCHERS) +
                    " » " +
                    getPitcherText(pitcherHome, finished) +
                    ", " +
                    getPitcherText(pitcherAway, finished)
        }
        return ""
    }

    private fun getPitcherText(
        pitcher: ExtraRowInfoModel.BaseballPitcher,
        finished: Boolean
    ): String {
        // For example, pitcher "P", code "ABC", wins "10" and losses "5", finished and a winner,
        // gives "P [ABC] (" plus the WIN_SHORT text plus ", 10-5)".
        return pitcher.pitcher +
                " [${pitcher.threeCharName}]" +
                " (${getWinOrLoseShort(finished, pitcher.isWinner)}${pitcher.wins}-${pitcher.losses})"
    }

    private fun getWinOrLoseShort(finished: Boolean, winner: Boolean) =
        if (finished) {
            (if (winner) {
                translates.getTranslate(TranslateType.WIN_SHORT)
            } else {
                translates.getTranslate(TranslateType.LOST_SHORT)
            }) + ", "
        } else {
            ""
        }
}
