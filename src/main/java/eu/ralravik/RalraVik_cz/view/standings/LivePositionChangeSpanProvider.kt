/*
 * Builds styled text for a team's live position change: the team name with an end-ellipsis span,
 * then an icon, then the signed change in bold in a set color and size. The sign of the change
 * picks which color and icon from Styling are used, and all three parts are chained through one
 * SpannedTextBuilder.
 */
package eu.ralravik.RalraVik_cz.view.standings

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import eu.ralravik.RalraVik_cz.data.standings.Team
import eu.ralravik.RalraVik_cz.view.SpanFactory
import eu.ralravik.RalraVik_cz.view.SpannedTextBuilder

class LivePositionChangeSpanProvider(
        private val spannedTextBuilderFactory: SpannedTextBuilder.Factory = SpannedTextBuilder.Factory(),
        private val spanFactory: SpanFactory = SpanFactory()
) {

    fun provideLivePositionChangeSpan(model: Team, styling: Styling, context: Context): SpannableStringBuilder {
        val losTeamColor: Int
        val losTeamDrawable: Int
        // Only a negative change uses the los values; zero and positive changes both take the win
        // color and icon.
        if (model.livePositionChange < 0) {
            losTeamColor = styling.losTeamColor
            losTeamDrawable = styling.losTeamDrawable
        } else {
            losTeamColor = styling.winTeamColor
            losTeamDrawable = styling.winTeamDrawable
        }

        // A plus is added only for positive values, since negatives already carry a minus: 3 gives
        // " +3", -2 gives " -2", and 0 gives " 0".
        val positionChangeText = " ${model.livePositionChange.takeIf { it > 0 }?.let { "+" }.orEmpty()}${model.livePositionChange}"

        return spannedTextBuilderFactory.createBuilder()
                .appendSpan(model.teamName + "  ", spanFactory.getEllipsisEndSpan())
                .appendSpan(
                        " ",
                        spanFactory.getImageSpan(context, losTeamDrawable)
                )
                .appendSpan(
                        positionChangeText,
                        spanFactory.getTextColorSpan(losTeamColor),
                        spanFactory.getAbsoluteSizeSpan(styling.positionChangeFontSize),
                        spanFactory.getTypefaceSpan(Typeface.BOLD)
                )
                .build()
    }

    data class Styling(
            @ColorInt val losTeamColor: Int,
            @ColorInt val winTeamColor: Int,
            @DrawableRes val losTeamDrawable: Int,
            @DrawableRes val winTeamDrawable: Int,
            val positionChangeFontSize: Int
    )
}
