package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;

import java.util.Collection;

/**
 * The feeds an event has (read from its common feed).
 */
public interface EventDetailFeedList {

    Collection<FeedType> getFeeds();
}
