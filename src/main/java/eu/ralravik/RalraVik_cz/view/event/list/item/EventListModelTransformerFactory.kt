/*
 * Builds the transformers that turn league and event entities into the view models that the event
 * list fillers draw, with one method for each row or header kind. Each call returns a new
 * transformer, and the factory itself keeps no state.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.data.LeagueEntity
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModel
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelModel
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelModelTransformer
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsModel
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsTransformer
import eu.ralravik.RalraVik_cz.view.league.LeagueViewModel
import eu.ralravik.RalraVik_cz.view.league.LeagueViewModelTransformer
import eu.ralravik.javalib.data.ModelTransformer
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.time.FormattedDateTime

class EventListModelTransformerFactory {

    /**
     * Popular-league handling is always ignored; short league names are used exactly when the
     * country flag is shown.
     */
    fun makeHeaderLeague(
        showCountryFlag: Boolean = false
    ): ModelTransformer<LeagueEntity, LeagueViewModel> {
        return LeagueViewModelTransformer.Builder()
            .setIgnorePopular(true)
            .setUseShortName(showCountryFlag)
            .build()
    }

    /**
     * Horse headers always use short names and also show the stage time, formatted as a time only.
     */
    fun makeHeaderLeagueNoDuelHorse(): ModelTransformer<LeagueEntity, LeagueViewModel> {
        return LeagueViewModelTransformer.Builder()
            .setIgnorePopular(true)
            .setUseShortName(true)
            .setUseStageTime(true)
            .setStageTimeFormatter(FormattedDateTime.Time)
            .build()
    }

    /**
     * Passes false and null for the first two parameters; a new EventInMyTeamsResolver supplies
     * the my-teams check.
     */
    fun makeEventDuel(showColumnsHeader: Boolean): ModelTransformer<EventEntity, EventListDuelModel> {
        return EventListDuelModelTransformer(
            false,
            null,
            showColumnsHeader,
            eventParticipantInMyTeamsResolver = EventInMyTeamsResolver()
        )
    }

    /**
     * setShowOdds is called on the new transformer and its result is returned directly.
     */
    fun makeEventNoDuelGolf(
        showOdds: Boolean
    ): ModelTransformer<EventEntity, NoDuelGolfEventModel> {
        return NoDuelGolfEventModelTransformer()
            .setShowOdds(showOdds)
    }

    fun makeEventNoDuelHorse(
        showOdds: Boolean
    ): ModelTransformer<EventEntity, HorseEventViewModel> {
        return EventEntityToHorseEventViewModelTransformer()
            .setShowOdds(showOdds)
    }

    /**
     * The racing transformer reads ConfigResolver and is wrapped by
     * NoDuelMyTeamsTimelineModelTransformer, which is the one that receives showOdds.
     */
    fun makeEventNoDuelRace(showOdds: Boolean): ModelTransformer<EventEntity, RacingMyTeamsModel> {
        return NoDuelMyTeamsTimelineModelTransformer(
            RacingMyTeamsModelTransformer(
                ConfigResolver
            ), showOdds
        )
    }

    /**
     * This header always shows odds, labelled with the given text.
     */
    fun makeHeaderNoDuel(oddsText: String): ModelTransformer<LeagueEntity, EventListSubHeaderStageInfoColumnsModel> {
        return EventListSubHeaderStageInfoColumnsTransformer(false, showOdds = true, oddsText = oddsText)
    }
}
