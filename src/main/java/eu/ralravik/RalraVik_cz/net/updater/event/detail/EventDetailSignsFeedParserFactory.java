/*
 * Turns a signs feed response into a FeedSignList. When the parser runs, it fetches the event and
 * walks the feed's key/value pairs. It stores each detail feed's sign as that feed's update sign
 * on the event and hands the A1 value to the request builder. It then builds the list from the
 * event through FeedSignListFactory. So one parse changes both the event and the builder, and the
 * next signs request depends on that.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.SimpleParser;

/**
 * Parses the signs feed of an event (rows of "<detail feed ident>÷<sign>", ending with the
 * feed's own sign under A1): each feed's current server sign is stored on the event, the feed's
 * own sign goes into the next signs request, and the answer compares loaded and current signs.
 */
class EventDetailSignsFeedParserFactory implements DataParserFactory<FeedSignList> {

    private static final String KEY_SIGN = "A1";

    private final EventSignsFeedRequestBuilder requestBuilder;
    private final EventEntityProvider eventEntityProvider;
    private final FeedSignListFactory feedSignListFactory;

    EventDetailSignsFeedParserFactory(EventSignsFeedRequestBuilder requestBuilder, EventEntityProvider eventEntityProvider,
                                      FeedSignListFactory feedSignListFactory) {
        this.requestBuilder = requestBuilder;
        this.eventEntityProvider = eventEntityProvider;
        this.feedSignListFactory = feedSignListFactory;
    }

    @Override
    public DataParser<FeedSignList> make(Response data) {
        return () -> {
            // The event is fetched once per run, so every pair of one response goes to the same
            // entity.
            final EventEntity eventEntity = eventEntityProvider.getEventEntity();
            if (data.getFeed() != null) {
                SimpleParser.parse(new SimpleParsable() {
                    @Override
                    public void startFeed(Object context) {
                    }

                    @Override
                    public void startRow(Object context) {
                    }

                    @Override
                    public void simpleParse(String ident, String value, Object context) {
                        if (KEY_SIGN.equals(ident)) {
                            // An empty A1 value clears the builder's last sign rather than storing
                            // an empty string.
                            requestBuilder.setLastSign(value.isEmpty() ? null : value);
                            return;
                        }
                        // Idents that name no detail feed are skipped. With no event the feed
                        // signs are dropped, but the A1 sign is still passed on.
                        DetailFeed feed = DetailFeed.getByIdent(ident);
                        if (feed != null && eventEntity != null) {
                            eventEntity.getModel().setTabSignUpdate(feed, value);
                        }
                    }

                    @Override
                    public void endRow(Object context) {
                    }

                    @Override
                    public void endFeed(Object context) {
                    }

                    @Override
                    public Object switchContext(String ident, String value, Object context) {
                        return null;
                    }
                }, data.getFeed(), null);
            }
            // This also runs when the response has no feed, so the list then shows only the signs
            // the event already held.
            return feedSignListFactory.make(eventEntity);
        };
    }
}
