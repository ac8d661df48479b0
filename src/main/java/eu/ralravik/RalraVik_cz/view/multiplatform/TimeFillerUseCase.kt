/*
 * Creates TimeModel values for events and for participant rank rows, always with VISIBLE
 * visibility. For events, it resolves the sport's layout from stage, duel, final-result, national
 * and on-course parameters, and records whether that layout is the single-result one. Rank rows
 * set both flags false.
 */
package eu.ralravik.RalraVik_cz.view.multiplatform

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.sportList.LayoutResolverParams
import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankModel
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout
import eu.ralravik.core.ui.MPView.MPViewJavaCompat
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.Visibility
import eu.ralravik.multiplatform.ui.widgetFiller.TimeModel

class TimeFillerUseCase {
    /**
     * Only Layout.ONE_RESULT sets isOneResultLayout; any other layout that getLayout returns gives
     * false.
     */
    fun createTimeModel(eventModel: EventModel): TimeModel {
        return TimeModel(
            eventModel.startTime,
            eventModel.endTime,
            Visibility.VISIBLE,
            isOneResultLayout = Layout.getLayout(
                eventModel.sportId,
                LayoutResolverParams(
                    stageTypeId = eventModel.stageType,
                    stageId = eventModel.stage,
                    isDuel = eventModel.isDuel,
                    hasFinalResult = eventModel.hasFinalResult(),
                    isNationalEvent = eventModel.isNationalEvent,
                    eventParticipantOnCourse = eventModel.eventParticipantOnCourse
                )
            ) == Layout.ONE_RESULT,
            isOnlyFinalResult = eventModel.hasOnlyFinalResult()
        )
    }

    /**
     * No layout is resolved for rank rows, so both layout-dependent flags are fixed at false.
     */
    fun createTimeModel(extendedParticipantRankModel: ExtendedParticipantRankModel) =
        TimeModel(
            extendedParticipantRankModel.startTime,
            extendedParticipantRankModel.endTime,
            Visibility.VISIBLE,
            isOneResultLayout = false,
            isOnlyFinalResult = false
        )

    /**
     * Uses the non-null conversion, so the caller must pass an existing view, unlike the nullable
     * wrappers used by the other fillers.
     */
    fun createTimeViewHolder(textView: android.widget.TextView): TextView =
        MPViewJavaCompat.toMPTextView(textView)
}
