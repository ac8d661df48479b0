/*
 * Bundles the source event with the separate submodels that one two-sided event list row needs,
 * such as stage, score, odds and home and away participant images, as read-only properties of a
 * single value.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageModel
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageModel
import eu.ralravik.core.ui.eventList.DuelEventHighlighterModel
import eu.ralravik.javalib.data.event.Odds.OddsModel
import eu.ralravik.multiplatform.ui.eventList.DuelEventScoreModel
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceModel
import eu.ralravik.multiplatform.ui.widgetFiller.StageTimeModel
import eu.ralravik.player.view.eventList.AudioAndPreviewIconModel

/**
 * As a data class, equals, hashCode and copy cover every constructor property, lastUpdated
 * included, so two values with identical submodels still differ when their lastUpdated differs;
 * callers that omit it get 0.
 */
data class EventListDuelModel(
    val eventModel: EventModel,
    val mgIconOrDateModel: MgIconOrDateModel,
    val eventShortStageTextModel: PeriodicEventStageModel,
    val serviceModel: ServiceModel,
    val stageTimeModel: StageTimeModel,
    val duelEventScoreModel: DuelEventScoreModel,
    val homeParticipantImageModel: ParticipantImageModel,
    val awayParticipantImageModel: ParticipantImageModel,
    val indicatorsModel: EventListIndicatorsModel,
    val audioAndPreviewIconModel: AudioAndPreviewIconModel,
    val highlighterModel: DuelEventHighlighterModel,
    val winLoseIconModel: WinLoseIconModel,
    val oddsTeaserModel: OddsModel,
    val lastUpdated: Long = 0,
)
