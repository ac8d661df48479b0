/*
 * Turns a tournament search result model into a competition search item, filling in the sport name
 * looked up in the sport list entity by sport id.
 */
package eu.ralravik.RalraVik_cz.view.search.tournament

import eu.ralravik.RalraVik_cz.data.SportListEntity
import eu.ralravik.RalraVik_cz.view.search.ModelConverter
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem
import eu.ralravik.javalib.data.search.TournamentResultItemModel

class TournamentModelConverter(private val sportListEntity: SportListEntity) :
    ModelConverter<TournamentResultItemModel, SearchItem.Competition> {
    /**
     * Returns null when the sport list does not know the sport id, because no item can be built
     * without a sport name; the stage ids are copied with toList.
     */
    override fun convert(model: TournamentResultItemModel): SearchItem.Competition? {
        return sportListEntity
            .getSport(model.sportId)
            ?.let { sport ->
                SearchItem.Competition(
                    model.title,
                    sport.name,
                    model.image,
                    model.sportId,
                    model.countryId,
                    model.topLeagueKey,
                    model.templateId,
                    model.tournamentId,
                    model.tournamentStageIds.toList()
                )
            }
    }
}
