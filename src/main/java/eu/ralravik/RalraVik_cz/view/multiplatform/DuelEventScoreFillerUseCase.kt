/*
 * Turns an EventModel into a DuelEventScoreModel and wraps Android TextViews into a
 * DuelEventScoreViewHolder for the shared UI layer. The score model combines games in the last
 * set, the current game, an optional tie-break result and a darts model read from per-participant
 * statistics. The injected provider picks which result type holds the tie-break.
 */
package eu.ralravik.RalraVik_cz.view.multiplatform

import android.widget.TextView

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.data.EventResultType
import eu.ralravik.RalraVik_cz.view.event.list.item.TennisInterruptedTieBreakResultTypeProvider
import eu.ralravik.core.ui.MPView.MPViewJavaCompat
import eu.ralravik.multiplatform.ui.eventList.DartsScoreModel
import eu.ralravik.multiplatform.ui.eventList.DuelEventScoreModel
import eu.ralravik.multiplatform.ui.eventList.DuelEventScoreViewHolder

class DuelEventScoreFillerUseCase(
    private val tennisInterruptedTieBreakResultTypeProvider: TennisInterruptedTieBreakResultTypeProvider = TennisInterruptedTieBreakResultTypeProvider()
) {
    /**
     * Each view is converted on its own, so a layout without a given view yields null for that
     * slot instead of failing.
     */
    fun createDartsDuelEventScoreViewHolder(
        homeFinalResult: TextView?,
        awayFinalResult: TextView?,
        homeDartBracket: TextView?,
        awayDartBracket: TextView?
    ) = DuelEventScoreViewHolder(
        homeResultSummary = MPViewJavaCompat.toNullableMPTextView(homeFinalResult),
        awayResultSummary = MPViewJavaCompat.toNullableMPTextView(awayFinalResult),
        homeScoreGamePart = MPViewJavaCompat.toNullableMPTextView(homeDartBracket),
        awayScoreGamePart = MPViewJavaCompat.toNullableMPTextView(awayDartBracket)
    )

    fun createDuelEventScoreModel(eventModel: EventModel): DuelEventScoreModel {
        // When the provider returns null, both tie-break fields stay null and no result lookup is
        // made.
        val tieBreakResultType =
            tennisInterruptedTieBreakResultTypeProvider.getTieBreakResultType(eventModel)
        return DuelEventScoreModel(
            eventModel.getHomeResult(EventResultType.GAMES_IN_LAST_SET),
            eventModel.getAwayResult(EventResultType.GAMES_IN_LAST_SET),
            eventModel.getHomeResult(EventResultType.GAME),
            eventModel.getAwayResult(EventResultType.GAME),
            tieBreakResultType?.let { eventModel.getHomeResult(it) },
            tieBreakResultType?.let { eventModel.getAwayResult(it) },
            createDartScoreModel(eventModel)
        )
    }

    /**
     * Leg results and points are read from statsResults by participant id and numeric stat id;
     * home and away use the same id so the two sides line up.
     */
    fun createDartScoreModel(model: EventModel) = DartsScoreModel(
        isFinished = model.isFinished,
        isScheduled = model.isScheduled,
        homeCurrentLegResult = model.statsResults.getValue(model.homeEventParticipantId, 65),
        awayCurrentLegResult = model.statsResults.getValue(model.awayEventParticipantId, 65),
        homeCurrentPoints = model.statsResults.getValue(model.homeEventParticipantId, 60),
        awayCurrentPoints = model.statsResults.getValue(model.awayEventParticipantId, 60)
    )
}
