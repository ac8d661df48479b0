/*
 * Holds the five parts of a league page. Each part is set on its own by its setter and read
 * through the LeaguePageEntity getters. A getter returns null until its setter has run. No order
 * is imposed on the setters, so a reader may find some parts filled and others still null.
 */
package eu.ralravik.RalraVik_cz.data.League.page;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;

/**
 * Filled part by part as the league page's updaters finish.
 */
public class LeaguePageEntityImpl implements LeaguePageEntity {

    /**
     * Volatile, so a part set on one thread is seen by a reader on another without locking. Each
     * field is read and written whole, with no check across fields.
     */
    private volatile LeaguePageModel leaguePageModel;
    private volatile LeagueArchiveModel leagueArchiveModel;
    private volatile StandingEntity standing;
    private volatile EventList results;
    private volatile EventList fixtures;

    @Override
    public LeaguePageModel getLeaguePageModel() {
        return leaguePageModel;
    }

    public void setLeaguePageModel(LeaguePageModel leaguePageModel) {
        this.leaguePageModel = leaguePageModel;
    }

    @Override
    public LeagueArchiveModel getLeagueArchiveModel() {
        return leagueArchiveModel;
    }

    public void setLeagueArchiveModel(LeagueArchiveModel leagueArchiveModel) {
        this.leagueArchiveModel = leagueArchiveModel;
    }

    @Override
    public StandingEntity getStanding() {
        return standing;
    }

    public void setStanding(StandingEntity standing) {
        this.standing = standing;
    }

    @Override
    public EventList getResults() {
        return results;
    }

    public void setResults(EventList results) {
        this.results = results;
    }

    @Override
    public EventList getFixtures() {
        return fixtures;
    }

    public void setFixtures(EventList fixtures) {
        this.fixtures = fixtures;
    }
}
