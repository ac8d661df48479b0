/*
 * Builds TextWithBackgroundModel values for the event info area. Strings, colors and drawables
 * come from a Resources instance that Koin injects. The cricket sentence model switches color and
 * surface on the live flag and passes the text unchanged. The match info model always uses one
 * color and surface and changes only its text.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EventInfoModelUseCase  : KoinComponent  {

    /**
     * by inject() resolves lazily, so Resources must be registered in Koin before the first model
     * is built.
     */
    private val resources : Resources by inject()


    /**
     * Example: live with "X" gives "X", a newline, then the short and full final-result-only
     * strings joined by " - ". Live with null has no leading newline. When not live, the result is
     * eventInfo, or an empty string if it is null.
     */
    private fun getMatchInfoText(isLive: Boolean, eventInfo: String?): String {
        val stringBuilder = StringBuilder(eventInfo ?: "")
        if (isLive) {
            if(stringBuilder.isNotEmpty()) stringBuilder.append("\n")
            stringBuilder
                    .append(resources.strings.asString(resources.strings.finalResultOnlyShort))
                    .append(" - ")
                    .append(resources.strings.asString(resources.strings.finalResultOnly))
        }
        return stringBuilder.toString()
    }


    /**
     * eventInfo is passed through as is, null included, unlike the match info text.
     */
    fun createModelForCricketSentence(isLive: Boolean, eventInfo: String?): TextWithBackgroundModel {
        val textColor =
        if (isLive) resources.color.event_info_text_live else resources.color.event_info_text_non_live
        val drawableId = if (isLive) resources.drawable.event_info_surface_live
            else resources.drawable.event_info_surface_non_live
        return TextWithBackgroundModel.Model(
                eventInfo,
                textColor,
                drawableId
        )
    }


    fun createModelForMatchInfo(isLive: Boolean, eventInfo: String?): TextWithBackgroundModel {
        return TextWithBackgroundModel.Model(
                getMatchInfoText(isLive, eventInfo),
                resources.color.event_info_text,
                resources.drawable.event_info_surface
        )
    }
}
