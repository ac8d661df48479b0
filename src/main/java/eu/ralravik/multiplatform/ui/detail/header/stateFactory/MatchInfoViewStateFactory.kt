/*
 * Turns a detail base model and a duel common model into a MatchInfoViewState. The start time is
 * formatted from epoch seconds, and the event info may gain a final-result note. The cricket
 * sentence is copied through unchanged. The cricket text color and background resource ids both
 * depend only on whether the event stage is live.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MatchInfoViewStateFactory : KoinComponent {
    private val resources: Resources by inject()
    /**
     * Formats epoch seconds as a date-time string in the time zone given by TimeZoneProviderImpl.
     */
    private val formatter: (Int) -> String = { epochSecond ->
        FormattedDateTime.DateTime.createFromSeconds(epochSecond, TimeZoneProviderImpl)
    }

    /**
     * Live stages get the live surface drawable, and every other stage type gets the non-live one.
     */
    private fun getCricketBackgroundColor(model: DuelDetailCommonModel): Int {
        return if (EventStageType.isLive(model.eventStageTypeId)) resources.drawable.event_info_surface_live
        else resources.drawable.event_info_surface_non_live
    }

    private fun getCricketInfoColor(model: DuelDetailCommonModel): Int {
        return if (EventStageType.isLive(model.eventStageTypeId)) resources.color.event_info_text_live
        else resources.color.event_info_text_non_live
    }

    /**
     * Adds the short and full final-result strings, joined by " - ", only when isFinalResult
     * holds. For example, null info with the flag set gives just "short - full", while "Rain
     * delay" gives "Rain delay", a newline, then that note.
     */
    private fun getEventInfo(isFinalResult: Boolean, eventInfo: String?): String {
        val eventInfoFTString = if (isFinalResult) {
            StringBuilder().apply {
                // separate the final-result note from any existing event info
                if (!eventInfo.isNullOrEmpty()) append("\n")
                append(resources.strings.asString(resources.strings.finalResultOnlyShort))
                append(" - ")
                append(resources.strings.asString(resources.strings.finalResultOnly))
            }.toString()
        } else {
            ""
        }
        return eventInfo.orEmpty() + eventInfoFTString
    }

    fun create(base: DetailBaseModel, common: DuelDetailCommonModel) = MatchInfoViewState(
        startTime = getStartTime(common.startTime),
        eventInfo = getEventInfo(
            base.settings.isFTOnly && EventStageType.isScheduled(common.eventStageTypeId),
            common.eventInfo
        ),
        cricketInfo = common.sportSpecific.cricket?.sentence,
        cricketInfoColor = getCricketInfoColor(common),
        cricketInfoBackground = getCricketBackgroundColor(common),
    )

    private fun getStartTime(startEpochSecond: Int) = formatter(startEpochSecond)
}
