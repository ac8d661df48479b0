/*
 * Builds the text of a cricket extra row from an ExtraRowInfoModel: a batsman/bowler line and a
 * recent-overs line, each labelled with a caption from Translates. format calls the two private
 * builders and joins the non-empty ones with a newline. A part is dropped when its value is null
 * or empty or its caption translates to an empty string, so the result can be empty.
 */
package eu.ralravik.multiplatform.ui.detail.summary.formatter.cricket

import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.config.translates.Translates.TranslateType
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.summary.formatter.ExtraRowInfoModel

class CricketExtraRowInfoFormatter(
    private val translates: Translates
) : Formatter<ExtraRowInfoModel, String> {

    companion object {
        private const val BATSMAN_BOWLER_DELIMITER = " | "
    }

    private fun getBatsmanBowlerInfo(model: ExtraRowInfoModel): String {
        val batsmanTranslate = translates.getTranslate(TranslateType.CRICKET_BATSMAN)
        val bowlerTranslate = translates.getTranslate(TranslateType.CRICKET_BOWLER)

        var res = ""

        model.batsmanName?.let {
            if ((it.length > 0) && (batsmanTranslate.length > 0)) {
                res += "$batsmanTranslate: ${model.batsmanName}"
            }
        }

        // A name part is added only when both the name and its caption are non-empty, and the
        // delimiter goes in only after an existing batsman part; e.g. captions "Batsman"/"Bowler"
        // with names X and Y give "Batsman: X | Bowler: Y", while only Y gives "Bowler: Y".
        model.bowlerName?.let {
            if ((it.length > 0) && (bowlerTranslate.length > 0)) {
                if (res.length > 0) {
                    res += BATSMAN_BOWLER_DELIMITER
                }
                res += "$bowlerTranslate: ${model.bowlerName}"
            }
        }

        return res
    }

    private fun getRecentOversInfo(model: ExtraRowInfoModel): String {
        val recentOversTranslate = translates.getTranslate(TranslateType.CRICKET_RECENT_OVERS)
        var res = ""

        model.recentOversText?.let {
            if ((it.length > 0) && (recentOversTranslate.length > 0)) {
                res += "$recentOversTranslate: ${model.recentOversText}"
            }
        }

        return res
    }

    override fun format(model: ExtraRowInfoModel): String {
        val batsmanBowlerInfo = getBatsmanBowlerInfo(model)
        // With no batsman/bowler text the recent-overs text is returned as it is, possibly empty.
        if (batsmanBowlerInfo.isEmpty()) {
            return getRecentOversInfo(model)
        }

        val recentOversInfo = getRecentOversInfo(model)
        if (recentOversInfo.isEmpty()) {
            return batsmanBowlerInfo
        }

        return "$batsmanBowlerInfo\n$recentOversInfo"
    }
}
