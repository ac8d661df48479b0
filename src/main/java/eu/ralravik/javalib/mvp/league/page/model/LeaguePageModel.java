/*
 * Carries a league page's data: league and country, image path, template, tournament and season
 * ids, standings type, season archive and active draw level.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;

public interface LeaguePageModel {

    String leagueName();

    int countryId();

    String countryName();

    String imagePath();

    String templateId();

    String tournamentId();

    int standingsType();

    int seasonId();

    LeagueArchiveModel seasons();

    int activeDrawLevel();
}
