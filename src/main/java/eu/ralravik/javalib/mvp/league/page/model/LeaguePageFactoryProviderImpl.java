/*
 * Supplies the factories a league page needs: one for page models, one for position holders and
 * one for history stages. Each call builds a new instance, so no two calls return the same object.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.sharedlib.data.dialog.PositionHolderFactory;
import eu.ralravik.sharedlib.data.leagueArchive.HistoryStageFactory;
import eu.ralravik.sharedlib.data.leagueArchive.HistoryStageFactoryImpl;

public class LeaguePageFactoryProviderImpl implements LeaguePageFactoryProvider {
    @Override
    public LeaguePageModelFactory getLeaguePageModelFactory() {
        return new LeaguePageModelFactoryImpl();
    }

    @Override
    public PositionHolderFactory getPositionHolderFactory() {
        return new PositionHolderFactory();
    }

    @Override
    public HistoryStageFactory getSeasonFactory() {
        return new HistoryStageFactoryImpl();
    }
}
