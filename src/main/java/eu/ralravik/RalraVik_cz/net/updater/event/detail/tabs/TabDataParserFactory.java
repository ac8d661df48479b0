package eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.EventEntityProvider;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.parser.SimpleParser;

/**
 * Parses a detail tab feed into the event (the request ident names the feed, see
 * TabFeedsUpdaterFactory); the response itself is handed on unchanged. Nothing is parsed while
 * the heap has no such event or the ident names no detail feed.
 */
class TabDataParserFactory implements DataParserFactory<Response> {

    private final EventEntityProvider eventEntityProvider;

    TabDataParserFactory(EventEntityProvider eventEntityProvider) {
        this.eventEntityProvider = eventEntityProvider;
    }

    @Override
    public DataParser<Response> make(Response data) {
        return () -> {
            EventEntity eventEntity = eventEntityProvider.getEventEntity();
            DetailFeed feed = data.request == null ? null : DetailFeed.getByIdent(data.request.ident());
            if (eventEntity != null && feed != null && data.getFeed() != null) {
                SimpleParser.parse(eventEntity, data.getFeed(), feed);
            }
            return data;
        };
    }
}
