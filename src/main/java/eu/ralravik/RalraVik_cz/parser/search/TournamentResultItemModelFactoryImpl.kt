/*
 * Builds search results for tournaments by passing all nine arguments unchanged into a private
 * data class. Its getters hand back those values as the TournamentResultItemModel interface.
 */
package eu.ralravik.RalraVik_cz.parser.search

import eu.ralravik.javalib.data.search.TournamentResultItemModel
import eu.ralravik.javalib.parser.search.TournamentResultItemModelFactory

class TournamentResultItemModelFactoryImpl : TournamentResultItemModelFactory {
    override fun make(
        title: String?, participantTeam: String?, image: String?, sportId: Int, countryId: Int,
        topLeagueKey: String?, templateId: String?, tournamentId: String?, tournamentStageIds: List<String>?
    ): TournamentResultItemModel = Model(
        title, participantTeam, image, sportId, countryId, topLeagueKey, templateId, tournamentId, tournamentStageIds
    )

    /**
     * As a data class it gets equals and hashCode over all nine fields. The fields are private, so
     * they are reached only through the interface getters.
     */
    private data class Model(
        private val title: String?,
        private val participantTeam: String?,
        private val image: String?,
        private val sportId: Int,
        private val countryId: Int,
        private val topLeagueKey: String?,
        private val templateId: String?,
        private val tournamentId: String?,
        private val tournamentStageIds: List<String>?,
    ) : TournamentResultItemModel {
        // Each getter returns its constructor value as given, nulls included.
        override fun getTitle() = title
        override fun getParticipantTeam() = participantTeam
        override fun getImage() = image
        override fun getSportId() = sportId
        override fun getCountryId() = countryId
        override fun getTopLeagueKey() = topLeagueKey
        override fun getTemplateId() = templateId
        override fun getTournamentId() = tournamentId
        override fun getTournamentStageIds() = tournamentStageIds
    }
}
