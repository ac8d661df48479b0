/*
 * Builds LeagueRowModel header rows from a LeagueViewModel, a LeagueEntity or an EventEntity; the
 * event overload passes the event's league and round name to the entity overload. Boolean flags
 * choose the short or full league name, whether stage time is passed, and whether top-league
 * marking applies.
 */
package eu.ralravik.RalraVik_cz.view.league.factory

import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.data.LeagueEntity
import eu.ralravik.RalraVik_cz.view.league.LeagueViewModel
import eu.ralravik.multiplatform.ui.header.LeagueRowModel

object LeagueModelFactory {
    /**
     * A league counts as top only when it is top and ignorePopular() is false; stage time goes in
     * as an Int only when the model asks for it, otherwise null.
     */
    fun createLeagueModel(model: LeagueViewModel, isSelected: Boolean) = LeagueRowModel(
        model.sportId(),
        model.tournamentStageId(),
        model.tournamentId(),
        model.tournamentTemplateId(),
        model.isTopLeague && !model.ignorePopular(),
        model.countryId(),
        model.countryName(),
        if (model.isUseShortName) model.leagueShortName() else model.leagueName(),
        model.isDuel,
        model.roundName(),
        if (model.isUseStageTime) model.stageTime().toInt() else null,
        isSelected
    )

    /**
     * No selection argument is passed here, unlike the view-model overload; useTopLeague false
     * forces the top flag to false whatever the entity says.
     */
    fun createLeagueModel(
        model: LeagueEntity,
        useShortName: Boolean,
        useStageTime: Boolean,
        useTopLeague: Boolean = true,
        roundName: String? = null
    ) = LeagueRowModel(
        model.sport.id,
        model.tournamentStageId,
        model.tournamentId,
        model.templateId,
        if (useTopLeague) model.isTopLeague else false,
        model.countryId,
        model.countryName,
        if (useShortName) model.shortName else model.leagueName,
        model.isDuel,
        roundName,
        if (useStageTime) model.stageTime else null
    )

    /**
     * Event rows always use the full league name, omit stage time, are never marked top league,
     * and take their round name from the event.
     */
    fun createLeagueModel(model: EventEntity) =
        createLeagueModel(model.league, false, false, false, model.roundName)
}
