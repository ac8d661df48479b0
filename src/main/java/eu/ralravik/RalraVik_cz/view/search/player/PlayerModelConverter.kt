/*
 * Turns a participant search result into a player row, resolving the sport through the sport list
 * so the row can show the sport's name.
 */
package eu.ralravik.RalraVik_cz.view.search.player

import eu.ralravik.RalraVik_cz.data.SportListEntity
import eu.ralravik.RalraVik_cz.view.search.ModelConverter
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem
import eu.ralravik.javalib.data.search.ParticipantResultItemModel

/**
 * Like the team converter, for players: a result whose sport is not in the sport list is left out.
 */
class PlayerModelConverter(
    private val sportListEntity: SportListEntity
) : ModelConverter<ParticipantResultItemModel, SearchItem.Participant.Player> {

    override fun convert(model: ParticipantResultItemModel): SearchItem.Participant.Player? {
        // When getSport finds nothing for the model's sportId, convert returns null and no row is
        // made.
        val sport = sportListEntity.getSport(model.sportId) ?: return null

        // The result's image goes into flagUrl and the sport's name into sportName, the row's
        // secondary line; the ids are copied unchanged, so PlayerDiff matches rows by
        // participantId.
        return SearchItem.Participant.Player(
            title = model.title,
            sportName = sport.name,
            flagUrl = model.image,
            sportId = model.sportId,
            countryId = model.countryId,
            participantId = model.participantId,
            participantTypeId = model.participantTypeId
        )
    }
}
