/*
 * Builds one request updater per detail-tab feed. Each request URL joins the feed's fixed part
 * from DetailDataUrlResolver with the part the formatter derives from the shared URL model, and
 * the request is tagged with the feed's ident. Highlights feeds are parsed by
 * HighlightsDataParserFactory through a coroutine-based parse task factory, and every other feed
 * by TabDataParserFactory through ParseTaskFactoryImpl. Both parser factories are created once
 * here from the same event entity provider and reused by every updater.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs;

import eu.ralravik.RalraVik_cz.net.updater.CoParseTaskFactory;
import eu.ralravik.RalraVik_cz.net.updater.ParseTaskFactoryImpl;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.DetailDataUrlResolver;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.EventEntityProvider;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater;
import eu.ralravik.RalraVik_cz.net.updater.request.SingleRequestFactory;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.UpdaterFactory;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;

import java.util.Collection;

public class TabFeedsUpdaterFactory implements UpdaterFactory {

    private final FeedUrlFormatter urlFormatter;
    private final FeedUrlFormatter.FeedUrlModel feedUrlModel;
    private final TabDataParserFactory parserFactory;
    private DataParserFactory<Response> highlightsDataParserFactory;

    public TabFeedsUpdaterFactory(FeedUrlFormatter urlFormatter, FeedUrlFormatter.FeedUrlModel feedUrlModel, EventEntityProvider eventEntityProvider) {
        this.urlFormatter = urlFormatter;
        this.feedUrlModel = feedUrlModel;
        parserFactory = new TabDataParserFactory(eventEntityProvider);
        highlightsDataParserFactory = new HighlightsDataParserFactory(eventEntityProvider);
    }

    @Override
    public BasicUpdater<Response> makeUpdater(FeedType feedType) {
        // Both casts require feedType to be a DetailFeed, otherwise a ClassCastException is thrown
        // before any request is built.
        Request.Builder requestBuilder = new Request.Builder(DetailDataUrlResolver.INSTANCE.urlPartFor((DetailFeed) feedType) + urlFormatter.getUrlFor((DetailFeed) feedType, feedUrlModel));
        requestBuilder.setIdent(feedType.getIdent());
        SingleRequestFactory requestFactory = new SingleRequestFactory(requestBuilder.build());

        // Matching is by ident string, so any feed whose ident equals that of HIGHLIGHTS or
        // HIGHLIGHTS_TOP takes the highlights path.
        if (feedType.getIdent().equals(DetailFeed.HIGHLIGHTS.getIdent()) ||
            feedType.getIdent().equals(DetailFeed.HIGHLIGHTS_TOP.getIdent())) {
            // A fresh dispatcher from Dispatchers.Companion.create() is made for each highlights
            // updater.
            return new RequestUpdater<Response>(requestFactory, new CoParseTaskFactory(Dispatchers.Companion.create()), highlightsDataParserFactory);
        } else {
            return new RequestUpdater<Response>(requestFactory, new ParseTaskFactoryImpl(), parserFactory);
        }
    }

    @Override
    public MultiUpdater<Collection<Response>> makeUpdater(Collection<FeedType> feedTypes) {
        return null;
    }

}
