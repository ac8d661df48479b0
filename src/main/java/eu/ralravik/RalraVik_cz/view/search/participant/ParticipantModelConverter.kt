/*
 * Maps a participant search result model to a team search item. It copies the ids, title and
 * image, and takes the sport name from the injected sport list.
 */
package eu.ralravik.RalraVik_cz.view.search.participant

import eu.ralravik.RalraVik_cz.data.SportListEntity
import eu.ralravik.RalraVik_cz.view.search.ModelConverter
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem
import eu.ralravik.javalib.data.search.ParticipantResultItemModel

class ParticipantModelConverter(
    private val sportListEntity: SportListEntity
): ModelConverter<ParticipantResultItemModel, SearchItem.Participant.Team> {

    override fun convert(model: ParticipantResultItemModel): SearchItem.Participant.Team? {

        // A model whose sport id is not in the sport list produces null instead of a Team, so no
        // item is built for it.
        val sport = sportListEntity.getSport(model.sportId) ?: return null

        return SearchItem.Participant.Team(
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
