package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;

/**
 * The result of loading tab feeds: the event's feeds and the signs of what is loaded.
 */
public interface EventDetailTabs {

    EventDetailFeedList getAvailableFeedList();

    FeedSignList getFeedSignList();
}
