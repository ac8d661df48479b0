/*
 * Pairs the event's available feed list with its feed sign list; both fields are fixed at
 * construction and the getters return the same objects given, without copying.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;

public class EventDetailTabsImpl implements EventDetailTabs {

    private final EventDetailFeedList availableFeedList;
    private final FeedSignList feedSignList;

    public EventDetailTabsImpl(EventDetailFeedList availableFeedList, FeedSignList feedSignList) {
        this.availableFeedList = availableFeedList;
        this.feedSignList = feedSignList;
    }

    @Override
    public EventDetailFeedList getAvailableFeedList() {
        return availableFeedList;
    }

    @Override
    public FeedSignList getFeedSignList() {
        return feedSignList;
    }
}
