/*
 * Creates and caches the updaters for an event detail screen: event entity lookup, the common
 * start feed, periodic polling of the signs feed, standings, and the tab feeds. Each getter builds
 * its updater on the first call and returns the same instance afterwards. The shared URL
 * formatter, feed URL model, entity provider and feed extractor are passed into each of them. When
 * the signs, common and tab updaters are created, they receive callbacks from
 * MPDownloaderCallbacksProvider, so their results reach the loading setup built in the
 * constructor.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import android.os.Looper;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.dependency.DelayedHandlerWrapper;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.ParseTaskFactoryImpl;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater;
import eu.ralravik.RalraVik_cz.utils.time.SystemClockTimeProvider;
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventCommunicatorsHolder;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.PeriodicUpdaterImpl;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabs;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterProvider;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatterImpl;
import eu.ralravik.javalib.utils.time.PeriodicSchedulerImpl;

import java.util.Collection;

public final class DetailUpdaterProvider implements UpdaterProvider {
    private final EventHeap eventHeap;
    private final FeedUrlFormatter.FeedUrlModel feedUrlModel;

    private EventEntityUpdater eventEntityUpdater;
    private RequestUpdater<EventDetailFeedList> startNodeUpdater;
    private StandingsUpdater standingsUpdater;
    private PeriodicUpdaterImpl<FeedSignList> signsFeedUpdater;
    private TabFeedsDownloader tabFeedsDownloader;
    private final FeedUrlFormatter urlFormatter;

    private MPDownloaderCallbacksProvider mpDownloaderCallbacksProvider;
    private final FeedSignListFactory feedSignListFactory;

    private final EventEntityProvider eventEntityProvider;
    private final AvailableFeedFeedsExtractor availableFeedFeedsExtractor;

    DetailUpdaterProvider(FeedUrlFormatter.FeedUrlModel feedUrlModel, EventEntityProvider eventEntityProvider, EventHeap eventHeap, AvailableFeedFeedsExtractor availableFeedFeedsExtractor) {
        this.feedUrlModel = feedUrlModel;
        this.eventEntityProvider = eventEntityProvider;
        this.eventHeap = eventHeap;
        this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;
        // The URL format is picked once from the configured project type and shared by every
        // updater built here.
        urlFormatter = new FeedUrlFormatterImpl(Config.INSTANCE.getProject().getType());
        // Calling getStandingsUpdater here creates the standings updater eagerly so the factory
        // can share it; this must come after eventEntityProvider is assigned, since that updater
        // is built with it.
        feedSignListFactory = new FeedSignListFactory(getStandingsUpdater());
        mpDownloaderCallbacksProvider = new MPDownloaderCallbacksProvider(new MPLoadingInitializer(feedUrlModel, eventEntityProvider, EventCommunicatorsHolder.INSTANCE));
    }

    @Override
    public Updater getEventEntityInitUpdater() {
        // Created lazily and cached, so later calls return the same updater and its state.
        if (eventEntityUpdater == null)
            eventEntityUpdater = new EventEntityUpdater(eventHeap, feedUrlModel, urlFormatter);
        return eventEntityUpdater;
    }

    @Override
    public Updater<FeedSignList> getSignsCheckerUpdater() {
        // Builds the chain once: request builder, then signs parser factory, then RequestUpdater,
        // then a periodic wrapper that reruns it on a timer.
        if (signsFeedUpdater == null) {
            EventSignsFeedRequestBuilder requestBuilder =
                    new EventSignsFeedRequestBuilder(urlFormatter, feedUrlModel);

            // The parser factory gets the same request builder instance the updater uses to build
            // requests, so both share that builder's state.
            EventDetailSignsFeedParserFactory feedListParseTaskFactory =
                    new EventDetailSignsFeedParserFactory(requestBuilder, eventEntityProvider, feedSignListFactory);

            RequestUpdater feedListUpdater = new RequestUpdater<>(requestBuilder, new ParseTaskFactoryImpl(), feedListParseTaskFactory);

            // The scheduler posts on the main looper, repeats at the configured data feed update
            // interval and takes time from SystemClockTimeProvider.
            PeriodicSchedulerImpl scheduler = new PeriodicSchedulerImpl(new DelayedHandlerWrapper(Looper.getMainLooper()), Config.INSTANCE.getNetwork().getDataFeed().getUpdateInterval(), new SystemClockTimeProvider());
            signsFeedUpdater = new PeriodicUpdaterImpl<>(feedListUpdater, scheduler);
            // Callbacks are attached only when the updater is created, so repeated getter calls
            // never add them twice.
            signsFeedUpdater.addCallbacks(mpDownloaderCallbacksProvider.getSignsFeedCallbacks());
        }
        return signsFeedUpdater;
    }

    @Override
    public Updater<FeedSignList> getStandingsUpdater() {
        if (standingsUpdater == null)
            standingsUpdater = new StandingsUpdater(eventEntityProvider);
        return standingsUpdater;
    }

    @Override
    public Updater<EventDetailFeedList> getStartNodeUpdater() {
        if (startNodeUpdater == null) {
            // The URL is the resolved base part for COMMON followed by the formatted path for this
            // event; the builder is set up once and the lambda builds a new Request from it on
            // each call.
            Request.Builder requestBuilder = new Request.Builder(DetailDataUrlResolver.INSTANCE.urlPartFor(DetailFeed.COMMON) + urlFormatter.getUrlFor(DetailFeed.COMMON, feedUrlModel));
            requestBuilder.setIdent(DetailFeed.COMMON.getIdent());

            // The parse factory and the holder both get the entity provider and the extractor, so
            // the parsed feed list and the holder see the same event data.
            startNodeUpdater = new RequestUpdater<>(() -> requestBuilder.build(), new ParseTaskFactoryImpl(), new EventDetailFeedListParserFactory(eventEntityProvider, availableFeedFeedsExtractor), new EventDetailFeedListHolder(eventEntityProvider, availableFeedFeedsExtractor));
            startNodeUpdater.addCallbacks(mpDownloaderCallbacksProvider.getCommonFeedCallback());
        }
        return startNodeUpdater;
    }

    @Override
    public MultiUpdater<EventDetailTabs> getTabsDownloadNodeUpdater() {
        if (tabFeedsDownloader == null) {
            // The constructor gets callbacks that do nothing, and the real notifications are
            // attached through addCallbacks below.
            tabFeedsDownloader = new TabFeedsDownloader(feedSignListFactory, eventEntityProvider, feedUrlModel, urlFormatter, availableFeedFeedsExtractor, new Callbacks<Collection<Response>>() {
                @Override
                public void onNetworkError(boolean isError) {
                }

                @Override
                public void onRefresh() {
                }

                @Override
                public void onRestart() {
                }

                @Override
                public void onLoadFinished(Collection<Response> data) {
                }
            });
            tabFeedsDownloader.addCallbacks(mpDownloaderCallbacksProvider.getTabsFeedCallback());
        }
        return tabFeedsDownloader;
    }

}
