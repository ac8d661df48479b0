/*
 * Holds the values a league page header shows. League, country and tournament image are fixed at
 * construction. Season and stage name, visibility and click callback are read from the two archive
 * holders on every call.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.league.page.model.archive.ArchiveHolder;
import eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView;

public class LeaguePageHeaderModelImpl implements LeaguePageHeaderModel{

    private final String leagueName;
    private final int countryId;
    private final String countryName;
    private final String tournamentImage;
    private final ArchiveHolder leagueArchiveYearHolder;
    private final ArchiveHolder leagueArchiveStageHolder;

    public LeaguePageHeaderModelImpl(String leagueName, int countryId, String countryName, String tournamentImage, ArchiveHolder leagueArchiveYearHolder, ArchiveHolder leagueArchiveStageHolder) {
        this.leagueName = leagueName;
        this.countryId = countryId;
        this.countryName = countryName;
        this.tournamentImage = tournamentImage;
        this.leagueArchiveYearHolder = leagueArchiveYearHolder;
        this.leagueArchiveStageHolder = leagueArchiveStageHolder;
    }

    @Override
    public int countryId() {
        return countryId;
    }

    @Override
    public String countryName() {
        return countryName;
    }
    @Override
    public String tournamentImage() {
        return tournamentImage;
    }

    @Override
    public String leagueName() {
        return leagueName;
    }

    @Override
    public String seasonName() {
        // Season values come from the year holder; the stage values further down come from the
        // stage holder.
        return leagueArchiveYearHolder.getName();
    }

    @Override
    public LeagueHeaderView.LeagueArchiveOnClickCallback seasonOnClickCallback() {
        return leagueArchiveYearHolder.getLeagueArchiveOnClickCallback();
    }

    @Override
    public boolean seasonVisibility() {
        return leagueArchiveYearHolder.isVisible();
    }

    @Override
    public String stageName() {
        return leagueArchiveStageHolder.getName();
    }

    @Override
    public LeagueHeaderView.LeagueArchiveOnClickCallback stageOnClickCallback() {
        return leagueArchiveStageHolder.getLeagueArchiveOnClickCallback();
    }

    @Override
    public boolean stageVisibility() {
        return leagueArchiveStageHolder.isVisible();
    }

    @Override
    public String getLeagueTitle() {
        // Joins the league name and the season name with one space, leaving the season out when
        // its name is empty: league "Cup" with season "Spring" gives "Cup Spring", and an empty
        // season name gives "Cup".
        String title = leagueName;
        // The year holder's name must not be null here, or isEmpty throws.
        if (!leagueArchiveYearHolder.getName().isEmpty()) {
            title += " " + leagueArchiveYearHolder.getName();
        }
        return title;
    }
}
