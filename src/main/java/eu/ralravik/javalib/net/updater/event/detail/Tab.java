package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;

import java.util.Collection;

/**
 * The detail tab the user looks at, and whether its data is loaded.
 */
public interface Tab {

    DetailTabType getDetailTabType();

    boolean isLoaded();

    /**
     * The feeds of the tab, as a new collection the caller may change.
     */
    Collection<DetailFeed> getTabFeeds();
}
