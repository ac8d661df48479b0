package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.EventViewFiller
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelEventOddsFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageModel
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageFiller
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.eventList.DuelEventHighlighterFiller
import eu.ralravik.core.ui.eventList.DuelEventHighlighterHolder
import eu.ralravik.core.ui.eventList.DuelEventHighlighterModel
import eu.ralravik.javalib.data.event.Odds.OddsModel
import eu.ralravik.javalib.data.event.Odds.Outcome
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.eventList.DuelEventScoreModel
import eu.ralravik.multiplatform.ui.eventList.DuelEventScoreViewHolder
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceFiller
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceHolder
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceModel
import eu.ralravik.multiplatform.ui.widgetFiller.StageTimeFiller
import eu.ralravik.multiplatform.ui.widgetFiller.StageTimeModel
import eu.ralravik.multiplatform.ui.widgetFiller.StageTimeViewHolder
import eu.ralravik.multiplatform.ui.widgetFiller.TimeFiller

/**
 * Fills a duel row of the event list: names and current result, highlight, stage, service, start
 * time, score parts, logos, indicators, the win/lose icon, the my-games icon or date, and odds.
 * The sport-specific parts (stage, score, indicators, win/lose icon) come from EventListFillerFactory.
 */
class EventListDuelFiller(
    private val eventStageFiller: PeriodicEventStageFiller,
    scoreFiller: ViewFiller<in DuelEventScoreModel, in DuelEventScoreViewHolder>,
    private val indicatorsFiller: ViewFiller<EventListIndicatorsModel, EventListIndicatorsHolder>,
    private val winLoseIconFiller: ViewFiller<WinLoseIconModel, WinLoseIconHolder> = WinLoseIconHiddenFiller(),
    private val mgIconOrDateFiller: ViewFiller<MgIconOrDateModel, MgIconOrDateHolder> = MgIconOrDateFiller(),
    private val eventViewFiller: EventViewFiller = EventViewFiller.createForEventList(),
    private val serviceFiller: ViewFiller<ServiceModel, ServiceHolder> = ServiceEventListFiller(ServiceFiller()),
    private val stageTimeFiller: ViewFiller<StageTimeModel, StageTimeViewHolder> = StageTimeFiller(
        TimeFiller(Translate.INSTANCE.get(R.string.PHP_TRANS_FINAL_RESULT_ONLY_SHORT))
    ),
    private val participantImageFiller: ViewHolderFiller<ImageLoaderView, ParticipantImageModel> = ParticipantImageFiller(),
    private val highlighterFiller: ViewFiller<DuelEventHighlighterModel, DuelEventHighlighterHolder> = DuelEventHighlighterFiller(),
    private val odd1Filler: ViewHolderFiller<TextView, OddsModel> = NoDuelEventOddsFiller(Outcome.O_1),
    private val oddXFiller: ViewHolderFiller<TextView, OddsModel> = NoDuelEventOddsFiller(Outcome.O_X),
    private val odd2Filler: ViewHolderFiller<TextView, OddsModel> = NoDuelEventOddsFiller(Outcome.O_2),
) : ViewFiller<EventListDuelModel, EventListDuelHolder> {

    // The in-projected filler takes a DuelEventScoreModel and a DuelEventScoreViewHolder, so the
    // narrowed type is only ever called with those.
    @Suppress("UNCHECKED_CAST")
    private val scoreFiller = scoreFiller as ViewFiller<DuelEventScoreModel, DuelEventScoreViewHolder>

    override fun fill(model: EventListDuelModel, viewHolder: EventListDuelHolder) {
        val context = viewHolder.root.context
        val eventModel = model.eventModel

        // Names and the current result first: the highlighter then recolours what they set and
        // gives the row its background.
        eventViewFiller.fillEventViewHolder(context, viewHolder, eventModel, false)
        highlighterFiller.fill(model.highlighterModel, viewHolder.highlighterHolder)

        mgIconOrDateFiller.fill(model.mgIconOrDateModel, viewHolder.mgIconOrDateHolder)
        eventStageFiller.fillHolder(context, viewHolder.periodicEventStageHolder, model.eventShortStageTextModel)
        serviceFiller.fill(model.serviceModel, viewHolder.serviceHolder)
        stageTimeFiller.fill(model.stageTimeModel, viewHolder.stageTimeViewHolder)
        scoreFiller.fill(model.duelEventScoreModel, viewHolder.scoreViewHolder)
        participantImageFiller.fillHolder(context, viewHolder.participantImageHome, model.homeParticipantImageModel)
        participantImageFiller.fillHolder(context, viewHolder.participantImageAway, model.awayParticipantImageModel)
        indicatorsFiller.fill(model.indicatorsModel, viewHolder.indicatorsHolder)
        winLoseIconFiller.fill(model.winLoseIconModel, viewHolder.winLoseIconHolder)
        fillOdds(model.oddsTeaserModel, viewHolder)
    }

    /**
     * The odds part shows only when the model allows odds (the list setting and the config, read by
     * the transformer); a layout without the odds part is left alone.
     */
    private fun fillOdds(oddsModel: OddsModel, viewHolder: EventListDuelHolder) {
        val container = viewHolder.oddsContainer ?: return
        if (!oddsModel.showOdds()) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        val context = container.context
        odd1Filler.fillHolder(context, viewHolder.odd1, oddsModel)
        oddXFiller.fillHolder(context, viewHolder.oddX, oddsModel)
        odd2Filler.fillHolder(context, viewHolder.odd2, oddsModel)
    }
}
