/*
 * Ties an event-list load to exactly one feed: the parsed list is passed to the heap together with
 * that feed, and no event is ever skipped.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.list;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;

public class SingleFeedToHeapManager implements EventListUpdater.FeedToHeapManager {

    private final Feed feed;

    public SingleFeedToHeapManager(Feed feed) {
        this.feed = feed;
    }

    @Override
    public Feed getFeed() {
        return this.feed;
    }

    @Override
    public void saveToHeap(EventHeap heap, EventListEntity eventList) {
        heap.onLoadFinished(eventList, feed);
    }

    @Override
    public boolean skipEvent(String eventSid) {
        // Constant false, so every event of the list reaches the heap.
        return false;
    }

    @Override
    public String toString() {
        return "ParseTaskInfo{" +
                "feeds=" + feed +
                '}';
    }

}
