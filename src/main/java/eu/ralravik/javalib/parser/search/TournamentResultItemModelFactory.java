/*
 * Builds the model of a found competition from the values TournamentResultItemParserImpl reads out
 * of one search item.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.data.search.TournamentResultItemModel;

import java.util.List;

public interface TournamentResultItemModelFactory {

    TournamentResultItemModel make(String title, String participantTeam, String image, int sportId, int countryId,
                                   String topLeagueKey, String templateId, String tournamentId, List<String> tournamentStageIds);
}
