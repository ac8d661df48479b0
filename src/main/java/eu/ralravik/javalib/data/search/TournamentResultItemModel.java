package eu.ralravik.javalib.data.search;

import java.util.List;

/**
 * A competition found by search.
 */
public interface TournamentResultItemModel {

    String getTitle();

    /**
     * The second line: the competition's country.
     */
    String getParticipantTeam();

    String getImage();

    int getSportId();

    int getCountryId();

    String getTopLeagueKey();

    String getTemplateId();

    String getTournamentId();

    List<String> getTournamentStageIds();
}
