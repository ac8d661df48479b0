/*
 * Turns an HTTP search response into a flat list of SearchItem values. parse gives the factory
 * three callbacks, one each for team participants, player participants and tournaments. Each
 * callback maps its model into the matching SearchItem and appends it to a local list. The
 * response body text is then fed to the resulting parser, and the list comes back in the order the
 * callbacks were invoked.
 */
package eu.ralravik.RalraVik_cz.view.search

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem
import eu.ralravik.javalib.data.search.ParticipantResultItemModel
import eu.ralravik.javalib.data.search.TournamentResultItemModel
import eu.ralravik.network.response.ResponseParser
import okhttp3.Response

class SearchJsonResponseParser(
    private val javaSearchParserFactory: JavaSearchParserFactory
): ResponseParser<List<SearchItem>> {

    override fun parse(response: Response): List<SearchItem> {

        // A new list is made on each call, and all three callbacks close over it, so results from
        // separate responses never mix.
        val res = mutableListOf<SearchItem>()
        // Argument order decides the item type. The first lambda builds Team, the second builds
        // Player and the third builds Competition, so the factory's handler order must match.
        val parser = javaSearchParserFactory.make({
            participantResultItemModel: ParticipantResultItemModel -> res.add(
                SearchItem.Participant.Team(
                participantResultItemModel.title,
                participantResultItemModel.participantTeam,
                participantResultItemModel.image,
                participantResultItemModel.sportId,
                participantResultItemModel.countryId,
                participantResultItemModel.participantId,
                participantResultItemModel.participantTypeId
            )
            )
        },{
            // Takes the same seven fields as the Team mapping above; only the wrapping subtype
            // differs.
            participantResultItemModel: ParticipantResultItemModel -> res.add(
                SearchItem.Participant.Player(
                    participantResultItemModel.title,
                    participantResultItemModel.participantTeam,
                    participantResultItemModel.image,
                    participantResultItemModel.sportId,
                    participantResultItemModel.countryId,
                    participantResultItemModel.participantId,
                    participantResultItemModel.participantTypeId
                )
            )
        },{
            // A null tournamentStageIds becomes an empty list, so Competition always receives a
            // non-null list of stage ids.
            tournamentResultItemModel: TournamentResultItemModel -> res.add(
                SearchItem.Competition(
                    tournamentResultItemModel.title,
                    tournamentResultItemModel.participantTeam,
                    tournamentResultItemModel.image,
                    tournamentResultItemModel.sportId,
                    tournamentResultItemModel.countryId,
                    tournamentResultItemModel.topLeagueKey,
                    tournamentResultItemModel.templateId,
                    tournamentResultItemModel.tournamentId,
                    tournamentResultItemModel.tournamentStageIds?.toList() ?: listOf()
                )
            )
        })

        // A null body returns an empty list without ever calling the parser. string() reads the
        // whole body into memory and consumes it, so the body cannot be read again afterwards.
        response.body?.string()?.let {
            parser.parse(it)
        }

        return res
    }

}
