package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.sharedlib.data.dialog.PositionHolderFactory;
import eu.ralravik.sharedlib.data.leagueArchive.HistoryStageFactory;

/**
 * The factories a league page parser builds its model with.
 */
public interface LeaguePageFactoryProvider {

    LeaguePageModelFactory getLeaguePageModelFactory();

    PositionHolderFactory getPositionHolderFactory();

    HistoryStageFactory getSeasonFactory();
}
