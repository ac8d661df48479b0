package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.request.DataHolder;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedListImpl;

/**
 * The common feed's data is the event in the heap, so the feed list is read from the event as it
 * is now; the parsed list stands in only while the heap has no such event.
 */
class EventDetailFeedListHolder implements DataHolder<EventDetailFeedList> {

    private final EventEntityProvider eventEntityProvider;
    private final AvailableFeedFeedsExtractor availableFeedFeedsExtractor;
    private EventDetailFeedList parsed;

    EventDetailFeedListHolder(EventEntityProvider eventEntityProvider, AvailableFeedFeedsExtractor availableFeedFeedsExtractor) {
        this.eventEntityProvider = eventEntityProvider;
        this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;
    }

    @Override
    public EventDetailFeedList getData() {
        EventEntity eventEntity = eventEntityProvider.getEventEntity();
        if (eventEntity == null) {
            return parsed;
        }
        return new EventDetailFeedListImpl(availableFeedFeedsExtractor.extract(eventEntity));
    }

    @Override
    public void setData(EventDetailFeedList data) {
        parsed = data;
    }
}
