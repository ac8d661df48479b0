/*
 * Supplies the league header's values: league and country identity, image, and for season and
 * stage a label, a visibility flag and a click callback.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView;

public interface LeaguePageHeaderModel {

    String leagueName();

    int countryId();

    String countryName();

    String tournamentImage();

    String seasonName();

    LeagueHeaderView.LeagueArchiveOnClickCallback seasonOnClickCallback();

    boolean seasonVisibility();

    String stageName();

    LeagueHeaderView.LeagueArchiveOnClickCallback stageOnClickCallback();

    boolean stageVisibility();

    /**
     * The league name followed by the season, when there is one.
     */
    String getLeagueTitle();
}
