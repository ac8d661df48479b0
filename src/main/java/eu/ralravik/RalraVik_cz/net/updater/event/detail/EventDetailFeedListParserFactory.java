/*
 * Builds the parser for a common detail feed response. When it runs, the parser writes the feed
 * into whichever event the provider gives at that moment and then returns the feed types of that
 * event's detail tabs. The event is looked up each time the parser runs, not when make is called.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedListImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.parser.SimpleParser;

/**
 * Parses the common detail feed into the event and answers the feeds of the tabs the event has
 * after it (none while the heap has no such event).
 */
class EventDetailFeedListParserFactory implements DataParserFactory<EventDetailFeedList> {

    private final EventEntityProvider eventEntityProvider;
    private final AvailableFeedFeedsExtractor availableFeedFeedsExtractor;

    EventDetailFeedListParserFactory(EventEntityProvider eventEntityProvider, AvailableFeedFeedsExtractor availableFeedFeedsExtractor) {
        this.eventEntityProvider = eventEntityProvider;
        this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;
    }

    @Override
    public DataParser<EventDetailFeedList> make(Response data) {
        return () -> {
            EventEntity eventEntity = eventEntityProvider.getEventEntity();
            // If the response has no feed body, parsing is skipped, but the parser still answers
            // with the tabs the event already has.
            if (eventEntity != null && data.getFeed() != null) {
                SimpleParser.parse(eventEntity, data.getFeed(), DetailFeed.COMMON);
            }
            // A null event reaches the extractor here; the detail extractor answers it with an
            // empty set.
            return new EventDetailFeedListImpl(availableFeedFeedsExtractor.extract(eventEntity));
        };
    }
}
