/*
 * Converts a DetailNoDuelBaseQuery response into a DetailBaseModel through the Fragments helpers,
 * resolving image paths against baseImageUrl.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.DTOTransformToModelException
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.ViewType

fun DetailNoDuelBaseQuery.Data.createModel(baseImageUrl: String): DetailBaseModel {
    // Both findEventParticipantById and its event must be non-null, or the function falls through
    // to the exception at the end.
    if (findEventParticipantById?.event != null) {
        val event = findEventParticipantById.event

        // Unlike the duel conversion, the view type here comes from the event, and tournament
        // images and participant incidents are passed on. No HOME or AWAY participant is required.
        val model = DetailBaseModel(
            eventId = event.defaults.id,
            sportId = event.defaults.sportId,
            league = Fragments.createLeague(
                event.tournamentStage.tournamentStage,
                event.leagueNames.leagueName,
                event.defaults,
                baseImageUrl,
                event.tournamentStage.tournament.images
            ),
            settings = Fragments.createSettings(
                event.defaults,
                event.tournamentStage.tournamentStage
            ),
            viewType = ViewType.from(value = event.view.eventViewType),
            eventParticipants = event.eventParticipants.map { eventParticipant ->
                Fragments.createNoDuelParticipant(
                    eventParticipant.eventParticipant,
                    eventParticipant.participants,
                    baseImageUrl,
                    eventParticipant.eventIncidents
                )
            }
        )

        return model
    }

    throw DTOTransformToModelException("Can`t create Model from ${DetailNoDuelBaseQuery.Data::class.simpleName}")
}
