/*
 * Converts a DetailDuelBaseQuery response into a DetailBaseModel. It builds the league, settings
 * and duel participants through Fragments, then requires both a home and an away participant.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.DTOTransformToModelException
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.ViewType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

fun DetailDuelBaseQuery.Data.createModel(): DetailBaseModel {
    if (findEventById != null) {
        // viewType is fixed to UNKNOWN because the duel query selects no view type for the event.
        val model = DetailBaseModel(
            eventId = findEventById.defaults.id,
            sportId = findEventById.defaults.sportId,
            league = Fragments.createLeague(
                findEventById.tournamentStage.tournamentStage,
                findEventById.leagueNames.leagueName,
                findEventById.defaults
            ),
            settings = Fragments.createSettings(
                findEventById.defaults,
                findEventById.tournamentStage.tournamentStage
            ),
            viewType = ViewType.UNKNOWN,
            eventParticipants = findEventById.eventParticipants.map {
                Fragments.createDuelParticipant(it.eventParticipant)
            }
        )

        // A participant counts as present only when it has a non-null id. If both sides are
        // missing, only the HOME error is reported, because HOME is checked first.
        if (model.eventParticipants.firstOrNull { it.side == TeamSide.HOME }?.id == null) {
            throw DTOTransformToModelException("HOME event participant not found")
        } else if (model.eventParticipants.firstOrNull { it.side == TeamSide.AWAY }?.id == null) {
            throw DTOTransformToModelException("AWAY event participant not found")
        }

        return model
    }

    // Reached only when findEventById is null.
    throw DTOTransformToModelException("Can`t create Model from ${DetailDuelBaseQuery.Data::class.simpleName}")
}
