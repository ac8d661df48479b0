package eu.ralravik.javalib.data;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.Collection;

/**
 * The standings of a stage as the standings updater drives them: which table feeds exist, which
 * changed (by their signs) and need loading.
 */
public interface StandingsEntityWrapper<T> {

    T entity();

    Collection<FeedType> availableFeeds();

    Collection<FeedType> feedsToUpdate();

    /**
     * Takes the signs of the last signs feed as the loaded ones.
     */
    void applyNewHashes();

    Menu getMenuForTab(Tab selectedTab);

    Object getDataListForTab(Tab selectedTab);
}
