/*
 * Holds the feeds an event has as an unmodifiable set, so duplicates in the input collapse and
 * callers cannot change it.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class EventDetailFeedListImpl implements EventDetailFeedList {

    private final Collection<FeedType> feeds;

    public EventDetailFeedListImpl(Collection<? extends FeedType> feeds) {
        // Copying into a new set detaches this list from the caller's collection.
        this.feeds = Collections.unmodifiableSet(new HashSet<FeedType>(feeds));
    }

    @Override
    public Collection<FeedType> getFeeds() {
        return feeds;
    }
}
