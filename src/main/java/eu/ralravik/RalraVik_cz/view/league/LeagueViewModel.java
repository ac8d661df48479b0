package eu.ralravik.RalraVik_cz.view.league;

import eu.ralravik.multiplatform.time.FormattedDateTime;

/**
 * What a league header row shows: the league and its stage, the country, and how the name and the
 * stage time are to be shown.
 */
public interface LeagueViewModel {

    int sportId();

    int countryId();

    String countryName();

    String imageName();

    String leagueName();

    String leagueShortName();

    String roundName();

    String tournamentId();

    String tournamentStageId();

    String tournamentTemplateId();

    long stageTime();

    FormattedDateTime getStageTimeFormatter();

    boolean ignorePopular();

    boolean isDuel();

    boolean isTopLeague();

    boolean isUseShortName();

    boolean isUseStageTime();
}
