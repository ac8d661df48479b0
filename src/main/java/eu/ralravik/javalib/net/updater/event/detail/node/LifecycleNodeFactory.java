package eu.ralravik.javalib.net.updater.event.detail.node;

import eu.ralravik.javalib.net.updater.lifecycle.LifecycleNode;

/**
 * Makes the nodes of the event detail updater graph.
 */
public interface LifecycleNodeFactory {

    /**
     * Loads the event.
     */
    LifecycleNode makeEventEntityNode();

    /**
     * Loads the list of feeds the event has.
     */
    LifecycleNode makeStartNode();

    /**
     * Polls the feed signs.
     */
    LifecycleNode makeSignsCheckerNode();

    /**
     * Loads the tab feeds that are missing or changed.
     */
    LifecycleNode makeTabsDownloadNode();

    /**
     * Loads the standings when a wanted feed needs them.
     */
    LifecycleNode makeStandingsNode();
}
