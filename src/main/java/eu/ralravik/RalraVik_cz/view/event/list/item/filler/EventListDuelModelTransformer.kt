/*
 * Turns an event entity into the set of sub-models one duel row in the event list needs. It takes
 * the event model out of the entity and builds each part (stage text, stage time, service, score,
 * participant images, indicators, audio and preview, score highlight, win/lose icon, odds) with
 * its own factory or use case, then packs them into one EventListDuelModel. The instance keeps the
 * home and away participant ids from its latest transform call, and recycle releases
 * GoalChanceManager state for those ids; before any transform, recycle does nothing.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import eu.ralravik.RalraVik_cz.Highlighter
import eu.ralravik.RalraVik_cz.config.core.Config
import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.Formatter
import eu.ralravik.RalraVik_cz.sportList.EventModelEventStatusModel
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.RalraVik_cz.view.event.list.item.EventInMyTeamsResolver
import eu.ralravik.RalraVik_cz.view.event.list.item.OddsModelTransformer
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageModelImpl
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageModel
import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.GoalChanceManager
import eu.ralravik.RalraVik_cz.view.multiplatform.DuelEventScoreFillerUseCase
import eu.ralravik.RalraVik_cz.view.multiplatform.StageTimeFillerUseCase
import eu.ralravik.RalraVik_cz.view.service.ServiceModelFactory
import eu.ralravik.core.ui.eventList.DuelEventHighlighterModel
import eu.ralravik.javalib.data.ModelTransformer
import eu.ralravik.javalib.data.event.Odds.OddsModel
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.player.view.eventList.AudioAndPreviewIconModel
import eu.ralravik.player.view.eventList.audio.AudioCommentIconModel
import eu.ralravik.sharedlib.data.participant.ParticipantType

class EventListDuelModelTransformer @JvmOverloads constructor(
    private val showDateInsteadOfMgIcon: Boolean = false,
    private val participantTypeWinLoseIcon: ParticipantType? = null,
    private val showOdds: Boolean = Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST) && Config.INSTANCE.odds.oddsEnabled,
    private val stageTimeFillerUseCase: StageTimeFillerUseCase = StageTimeFillerUseCase(),
    private val serviceModelFactory: ServiceModelFactory = ServiceModelFactory(),
    private val duelEventScoreFillerUseCase: DuelEventScoreFillerUseCase = DuelEventScoreFillerUseCase(),
    private val oddsModelTransformer: ModelTransformer<EventModel, OddsModel> = OddsModelTransformer(showOdds),
    private val winLoseIconModelFactory: WinLoseIconModelFactory = WinLoseIconModelFactory(),
    private val eventParticipantInMyTeamsResolver: EventInMyTeamsResolver? = null
) : ModelTransformer<EventEntity, EventListDuelModel> {

    /**
     * Overwritten on every transform, so one instance remembers only the last event it
     * transformed, and recycle releases only that event's ids.
     */
    private var homeEventParticipantId: String? = null
    private var awayEventParticipantId: String? = null

    override fun recycle() {
        homeEventParticipantId?.let {
            GoalChanceManager.getInstance().recycle(it)
        }

        awayEventParticipantId?.let {
            GoalChanceManager.getInstance().recycle(it)
        }
    }

    override fun transform(entity: EventEntity?): EventListDuelModel {
        // Both entity and its model must be non-null; otherwise the !! throws a
        // NullPointerException, even though the parameter type allows null.
        val model = entity?.model!!

        // main icon could be the MG icon or the date
        val mgIconOrDateModel: MgIconOrDateModel = if (showDateInsteadOfMgIcon) {
            MgIconOrDateModel.DateModel(model.startTime.toLong())
        } else {
            // The lambda defers the my-teams check until the model asks for it; without a
            // resolver, or when it returns null, it yields false.
            MgIconOrDateModel.MgIconModel( entity) {
                eventParticipantInMyTeamsResolver?.resolve(entity) ?: false
            }
        }

        // A new stage model is built for every call, and it gets its status data and Formatter
        // right away.
        val eventStageModel = PeriodicEventStageModel(ConfigResolver, true)
        eventStageModel.setData(
            EventModelEventStatusModel(model), Formatter()
        )

        val stageTimeModel = stageTimeFillerUseCase.createStageTimeModel(model)

        // service
        val serviceModel = serviceModelFactory.createModel(model)

        val duelEventScoreModel = duelEventScoreFillerUseCase.createDuelEventScoreModel(model)


        // Stored for recycle, so GoalChanceManager state for these participants can be released
        // later.
        homeEventParticipantId = model.homeEventParticipantId
        awayEventParticipantId = model.awayEventParticipantId

        // bind images
        val homeParticipantImageModel = ParticipantImageModelImpl(
                model,
                model.homeParticipantIds[0],
                model.hasFourParticipants()
        ).apply {
            setCountryId(model.homeParticipantCountryId)
        }
        // Like the home image, this uses only the first participant id of its side, and index 0
        // throws if that list is empty. The four-participant flag is passed in, and the country id
        // is set after construction.
        val awayParticipantImageModel = ParticipantImageModelImpl(
                model,
                model.awayParticipantIds[0],
                model.hasFourParticipants()
        ).apply {
            setCountryId(model.awayParticipantCountryId)
        }

        // Red-card counts and the VAR/chance data are passed as they are; the indicators filler
        // renders them later.
        val indicatorsModel = EventListIndicatorsModel(
            model.homeRedCards,
            model.awayRedCards,
            model.varAndChanceModel
        )


        val audioCommentIconModel = AudioCommentIconModel(model.hasAudioComment(), model.isLive(), model.isFinished)
        // Each flag is true when that side's current score is marked for highlighting.
        val highlighterModel = DuelEventHighlighterModel(
            model.highlighter.isHighlighted(Highlighter.Type.HOME_CURRENT_SCORE),
            model.highlighter.isHighlighted(Highlighter.Type.AWAY_CURRENT_SCORE)
        )

        // A win/lose icon is built only when a participant type was given; otherwise an empty
        // WinLoseIconModel is used.
        val winLoseIconModel = participantTypeWinLoseIcon?.let {
            winLoseIconModelFactory.createFromEventModel(model, it)
        } ?: WinLoseIconModel()

        // The preview shows only for scheduled events that have a preview; the odds teaser comes
        // from oddsModelTransformer, which was given showOdds.
        return EventListDuelModel(
            eventModel = model,
            mgIconOrDateModel = mgIconOrDateModel,
            eventShortStageTextModel = eventStageModel,
            serviceModel = serviceModel,
            stageTimeModel = stageTimeModel,
            duelEventScoreModel = duelEventScoreModel,
            homeParticipantImageModel = homeParticipantImageModel,
            awayParticipantImageModel = awayParticipantImageModel,
            indicatorsModel = indicatorsModel,
            audioAndPreviewIconModel = AudioAndPreviewIconModel(
                audioCommentIconModel = audioCommentIconModel,
                showPreview = model.isScheduled && model.hasPreview()
            ),
            highlighterModel = highlighterModel,
            winLoseIconModel = winLoseIconModel,
            oddsTeaserModel = oddsModelTransformer.transform(model),
            lastUpdated = model.lastUpdated
        )
    }
}
