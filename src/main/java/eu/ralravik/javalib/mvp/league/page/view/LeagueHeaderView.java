/*
 * Declares the setters a league header view receives and the no-argument click callback for its
 * archive entries.
 */
package eu.ralravik.javalib.mvp.league.page.view;

/**
 * The header of a league page: league, country, season and stage.
 */
public interface LeagueHeaderView {

    /**
     * One callback type serves both the season entry and the stage entry, and each is set through
     * its own setter.
     */
    interface LeagueArchiveOnClickCallback {
        void onClick();
    }

    void setLeagueName(String leagueName);

    void setLeagueImage(String leagueImage);

    void setCountryId(int countryId);

    void setCountryName(String countryName);

    void setSeason(String season);

    void setLeagueArchiveVisible(boolean archiveVisible);

    void setLeagueArchiveOnClickCallback(LeagueArchiveOnClickCallback callback);

    void setLeagueStageText(String activeStageName);

    void setLeagueStageVisibility(boolean visible);

    void setLeagueStageArchiveOnClickCallback(LeagueArchiveOnClickCallback callback);
}
