package eu.ralravik.RalraVik_cz.data.League.page;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;

/**
 * What a league page shows: the league (header and seasons), its archive of stages, and the data
 * of its sections; a part not loaded yet is null.
 */
public interface LeaguePageEntity {

    LeaguePageModel getLeaguePageModel();

    LeagueArchiveModel getLeagueArchiveModel();

    StandingEntity getStanding();

    EventList getResults();

    EventList getFixtures();
}
