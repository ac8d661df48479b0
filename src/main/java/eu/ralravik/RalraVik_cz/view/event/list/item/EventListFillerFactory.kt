/*
 * Assembles the view fillers that draw event list rows: duel rows for general sports, darts and
 * tennis, no-duel rows for columns, golf, horse racing and racing, and the no-duel sub-header.
 * Duel variants all go through getEventFillerDuel and differ only in their score and goal-chance
 * fillers, with an optional timeline wrapper. Most no-duel variants share makeNoDuelFiller, which
 * varies the odds outcome and the rank layout. One factory instance shares a single
 * EventStageFiller and one periodic filler across every duel filler it builds.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModel
import eu.ralravik.RalraVik_cz.net.NetTranslate
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelModel
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelTimelineFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListIndicatorsFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconHiddenFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderColumnsFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsModel
import eu.ralravik.RalraVik_cz.view.event.list.item.header.StageInfoHeaderFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.header.StageStatusFiller
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageFiller
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageModel
import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.GoalChanceFiller
import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.GoalChanceHolder
import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.GoalChanceManager
import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.GoalChanceModel
import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.NoGoalChanceFiller
import eu.ralravik.RalraVik_cz.view.eventStage.goalVar.GoalVarAndChanceFiller
import eu.ralravik.RalraVik_cz.view.eventStage.spannable.BlinkFillerImpl
import eu.ralravik.RalraVik_cz.view.league.NavigatorHelper
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolderFiller
import eu.ralravik.RalraVik_cz.view.periodicView.ViewUpdaterFactoryImpl
import eu.ralravik.RalraVik_cz.view.util.DummyFiller
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.data.event.Odds.Outcome
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.eventList.DuelEventScoreFiller
import eu.ralravik.multiplatform.ui.eventList.DuelEventScoreModel
import eu.ralravik.multiplatform.ui.eventList.DuelEventScoreViewHolder
import eu.ralravik.multiplatform.ui.eventList.EventListDartsScoreFiller
import eu.ralravik.multiplatform.ui.eventList.GamesPartFiller
import eu.ralravik.multiplatform.ui.eventList.GamesTennisInterruptedPartFiller
import eu.ralravik.multiplatform.ui.widgetFiller.EventStageFiller
import eu.ralravik.multiplatform.ui.widgetFiller.TimeFiller

/**
 * When showWinLoseIcon is false, every duel filler from this factory gets the hidden win/lose icon
 * filler.
 */
class EventListFillerFactory(private val showWinLoseIcon: Boolean = false) {

    /**
     * Used by every duel filler this instance builds, both directly and inside periodicViewFiller.
     */
    private val filler =
        EventStageFiller(BlinkFillerImpl())

    /**
     * Created once per factory with the App's handler, the value 1000L and the shared stage
     * filler, so all duel rows from this factory use this same instance.
     */
    private val periodicViewFiller: PeriodicViewHolderFiller<PeriodicEventStageModel, PeriodicEventStageHolder> = PeriodicViewHolderFiller(
        ViewUpdaterFactoryImpl(), App.getInstance().handler,
        1000L, filler
    )
    /**
     * Handed to every filler built by makeNoDuelFiller.
     */
    private val settings = Settings.INSTANCE

    /**
     * The stage, indicator and win/lose fillers are fixed here; callers choose only the score
     * filler and the goal-chance filler, which goes inside the indicators filler.
     */
    private fun getEventFillerDuel(
        showColumnsHeader: Boolean,
        scoreFiller: ViewFiller<in DuelEventScoreModel, in DuelEventScoreViewHolder>,
        goalChanceFiller: ViewHolderFiller<GoalChanceHolder, GoalChanceModel>
    ): ViewFiller<EventListDuelModel, EventListDuelHolder> {
        val duelFiller = EventListDuelFiller(
            PeriodicEventStageFiller(filler, periodicViewFiller),
            scoreFiller,
            EventListIndicatorsFiller(GoalVarAndChanceFiller(goalChanceFiller)),
            winLoseIconFiller = if (showWinLoseIcon) WinLoseIconFiller(Translate.INSTANCE) else WinLoseIconHiddenFiller()
        )
        // With column headers shown, the duel filler is wrapped in EventListDuelTimelineFiller;
        // otherwise it is returned as it is.
        return if (showColumnsHeader) EventListDuelTimelineFiller(duelFiller) else duelFiller
    }

    /**
     * showColumnsHeader reaches only the rank filler; oddsOutcome selects the odds outcome shown,
     * WINNER for most callers and EACH_WAY for horse racing.
     */
    private fun makeNoDuelFiller(showColumnsHeader: Boolean, oddsOutcome: Outcome): NoDuelEventFiller {
        return NoDuelEventFiller(
            ParticipantRankFiller(
                NetTranslate.instance(),
                showColumnsHeader
            ),
            NoDuelEventOddsFiller(oddsOutcome),
            settings
        )
    }

    /**
     * General duel rows get part scores from GamesPartFiller and goal chances from the
     * GoalChanceManager instance.
     */
    fun makeDuel(showColumnsHeader: Boolean): ViewFiller<EventListDuelModel, EventListDuelHolder> {
        return getEventFillerDuel(
            showColumnsHeader,
            DuelEventScoreFiller(GamesPartFiller()),
            GoalChanceFiller(GoalChanceManager.getInstance())
        )
    }

    /**
     * Darts has its own score filler and shows no goal chance.
     */
    fun makeDuelDarts(showColumnsHeader: Boolean): ViewFiller<EventListDuelModel, EventListDuelHolder> {
        return getEventFillerDuel(
            showColumnsHeader,
            EventListDartsScoreFiller(),
            NoGoalChanceFiller()
        )
    }

    /**
     * Tennis scores use the interrupted-part games filler, with no goal chance.
     */
    fun makeDuelTennis(showColumnsHeader: Boolean): ViewFiller<EventListDuelModel, EventListDuelHolder> {
        return getEventFillerDuel(
            showColumnsHeader,
            DuelEventScoreFiller(GamesTennisInterruptedPartFiller()),
            NoGoalChanceFiller()
        )
    }

    /**
     * Stage info with time zone and stage status from ConfigResolver, followed by the column
     * titles.
     */
    fun makeHeaderNoDuel(): ViewFiller<EventListSubHeaderStageInfoColumnsModel, EventListSubHeaderStageInfoColumnsHolder> {
        return EventListSubHeaderStageInfoColumnsFiller(
            StageInfoHeaderFiller(TimeZoneProviderImpl, StageStatusFiller(ConfigResolver)),
            EventListSubHeaderColumnsFiller()
        )
    }

    /**
     * Builds the base filler with column-header ranks and WINNER odds; columnsEventTypes decides
     * what ColumnsEventFiller puts in the columns.
     */
    fun makeNoDuelColumns(columnsEventTypes: Array<ColumnsEventType>): ViewHolderFiller<ColumnsEventHolder, ColumnsEventModel> {
        return ColumnsEventFiller(
            makeNoDuelFiller(true, Outcome.WINNER),
            columnsEventTypes
        )
    }

    /**
     * With showTimeline, the base filler is wrapped in a timeline filler and the par-difference
     * slot gets a DummyFiller; without it, the base filler is used directly and the par difference
     * is filled.
     */
    fun makeNoDuelGolf(
        showTimeline: Boolean
    ): ViewHolderFiller<NoDuelEventListViewHolder, NoDuelGolfEventModel> {
        // This local shadows the shared stage filler property for the rest of the method.
        val filler = makeNoDuelFiller(false, Outcome.WINNER)
        return NoDuelGolfEventFiller(
            if (showTimeline) NoDuelEventTimelineFiller(filler) else filler,
            GolfResultsFiller(),
            if (showTimeline) DummyFiller() else GolfParDiffHolderFiller()
        )
    }

    /**
     * Horse rows use EACH_WAY odds; the second argument is the negation of showTimeline, so it is
     * true only without a timeline.
     */
    fun makeNoDuelHorseRacing(showTimeline: Boolean): ViewHolderFiller<NoDuelEventListViewHolder, HorseEventViewModel> {
        return HorseEventFiller(
            makeNoDuelFiller(true, Outcome.EACH_WAY), !showTimeline
        )
    }

    /**
     * Plain racing rows use column-header ranks with WINNER odds.
     */
    fun makeNoDuelRacing(): ViewHolderFiller<NoDuelEventListViewHolder, RaceEventViewModel> {
        return RacingEventFiller(
            makeNoDuelFiller(true, Outcome.WINNER)
        )
    }

    /**
     * Unlike the other no-duel methods, this one skips makeNoDuelFiller and the settings and
     * combines the odds, rank-with-time, flag, navigation and my-teams parts directly.
     */
    fun makeNoDuelRacingTimeline(): ViewHolderFiller<RacingMyTeamsEventHolder, RacingMyTeamsModel> {
        val participantRankFiller = ParticipantRankFiller(NetTranslate.instance(), true)
        // The translated text is fetched once here and passed on as a fixed String.
        val timeFiller = TimeFiller(Translate.INSTANCE.get(R.string.PHP_TRANS_FINAL_RESULT_ONLY_SHORT), false)
        return RacingMyTeamsEventFiller(
            NoDuelEventOddsFiller(Outcome.WINNER),
            ExtendedParticipantRankFiller(
                participantRankFiller,
                timeFiller
            ),
            CountryFlagFiller(),
            NavigatorHelper(),
            EventInMyTeamsResolver()
        )
    }
}
