/*
 * Adapts a StandingEntity to the StandingsEntityWrapper interface by forwarding hash application
 * and the queries for available and stale feeds to the entity; getMenuForTab and getDataListForTab
 * return null for any tab.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.javalib.data.StandingsEntityWrapper;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.Collection;

public class StandingsEntityWrapperImpl implements StandingsEntityWrapper<StandingEntity> {

    private final StandingEntity standingsEntity;

    public StandingsEntityWrapperImpl(StandingEntity standingsEntity) {
        this.standingsEntity = standingsEntity;
    }

    @Override
    public StandingEntity entity() {
        return standingsEntity;
    }

    @Override
    public void applyNewHashes() {
        standingsEntity.applyNewHashes();
    }

    @Override
    public Collection<FeedType> availableFeeds() {
        return standingsEntity.getAvailableRequests();
    }

    /**
     * Feeds whose hash changed since the last applyNewHashes; calling applyNewHashes after loading
     * them empties this set until new hashes arrive.
     */
    @Override
    public Collection<FeedType> feedsToUpdate() {
        return standingsEntity.getRequestsToLoad();
    }

    @Override
    public Menu getMenuForTab(Tab selectedTab) {
        return null;
    }

    @Override
    public String getDataListForTab(Tab selectedTab) {
        return null;
    }
}
