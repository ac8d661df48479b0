package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;

/**
 * The updaters of one event detail, one of each kind.
 */
public interface UpdaterProvider {

    /**
     * Loads the event itself (its detail feed).
     */
    Updater getEventEntityInitUpdater();

    /**
     * Loads the list of feeds the event has (its common feed).
     */
    Updater<EventDetailFeedList> getStartNodeUpdater();

    /**
     * Polls the signs of the event's feeds.
     */
    Updater<FeedSignList> getSignsCheckerUpdater();

    Updater<FeedSignList> getStandingsUpdater();

    /**
     * Loads the feeds of the tabs.
     */
    MultiUpdater<EventDetailTabs> getTabsDownloadNodeUpdater();
}
