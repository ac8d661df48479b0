/*
 * Loads standings in two stages. start begins the table-signs updater; each parsed signs response
 * tells the entity wrapper which table feeds exist and which need reloading. On the first response
 * with a non-empty feed, a multi-updater for those feeds is made and started; later ones rebuild
 * it and refresh only the changed feeds. Once the table feeds are parsed, or at once when there is
 * nothing to load, the wrapper goes to the outer callbacks and the updater counts as up to date.
 * Network errors from either stage are passed straight on.
 */
package eu.ralravik.javalib.net.updater.standings;

import eu.ralravik.javalib.data.StandingsEntityFactory;
import eu.ralravik.javalib.data.StandingsEntityWrapper;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.UpdaterCollection;
import eu.ralravik.javalib.net.updater.UpdaterFactory;

import java.util.Collection;

public class StandingsUpdater implements UpdaterCollection {

    private MultiUpdater<Collection<Response>> tableFeedsUpdater;
    private final Updater<Response> tableSignsUpdater;

    /**
     * Set true when the wrapper is delivered, and set false again when a signs response reports
     * feeds to update.
     */
    private boolean isUpToDate;

    private Callbacks<Collection<Response>> tableFeedsCallbacks = new Callbacks<Collection<Response>>() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onRestart() {

        }

        // Parsing goes through the parser factory, which runs the given Runnable when done; only
        // then is the wrapper offered to the outer callbacks.
        @Override
        public void onLoadFinished(Collection<Response> responses) {
            standingsParserFactory.parseTabs(responses, new Runnable(){
                @Override
                public void run() {
                    StandingsUpdater.this.onTableFeeds();
                }
            });
        }

        @Override
        public void onNetworkError(boolean networkError) {
            callbacks.onNetworkError(networkError);
        }
    };

    private Callbacks<Response> tableSignsUpdaterCallbacks = new Callbacks<Response>() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onRestart() {
        }

        // The response is final so the completion Runnable can pass it on after parsing.
        @Override
        public void onLoadFinished(final Response httpResponse) {
            standingsParserFactory.parseSigns(httpResponse, new Runnable(){
                @Override
                public void run() {
                    onTableSignsFeed(httpResponse);
                }
            });
        }

        @Override
        public void onNetworkError(boolean networkError) {
            callbacks.onNetworkError(networkError);
        }
    };

    /**
     * Number of available feeds at the previous signs response; 0 means none has been recorded
     * yet.
     */
    private int lastAvailableFeedsCount = 0;

    private final StandingsEntityWrapper<Object> standingsEntityWrapper;
    private final UpdaterFactory updaterFactory;
    private final StandingsParserFactory standingsParserFactory;
    private Callbacks<StandingsEntityWrapper> callbacks;

    public StandingsUpdater(
            UpdaterFactory updaterFactory,
            StandingsParserFactory standingsParserFactory,
            StandingsEntityFactory standingsEntityFactory,
            Callbacks<StandingsEntityWrapper> callbacks
    ) {
        this.updaterFactory = updaterFactory;
        this.standingsParserFactory = standingsParserFactory;
        this.callbacks = callbacks;
        // Made in the constructor, so the signs updater is never null, unlike tableFeedsUpdater,
        // which stays null until a signs response has a non-empty feed.
        tableSignsUpdater = updaterFactory.makeUpdater(StandingFeeds.TABLES_SIGNS);
        standingsEntityWrapper = standingsEntityFactory.make();
    }

    private void onTableFeeds() {
        // && binds tighter than ||: deliver when there is no table updater at all, or when it is
        // started and not in network error.
        if (tableFeedsUpdater == null || tableFeedsUpdater.isStarted() && !tableFeedsUpdater.isInNetworkError()) {
            isUpToDate = true;
            callbacks.onLoadFinished(standingsEntityWrapper);
        }
    }


    private void onTableSignsFeed(Response response) {
        if (tableSignsUpdater.isStarted() && !tableSignsUpdater.isInNetworkError()) {

            // An empty or missing signs feed means no table feeds will load, so the wrapper is
            // delivered at once.
            if (response.getFeed() == null || response.getFeed().equals("")) {
                onTableFeeds();
                return;
            }

            Collection<FeedType> availableFeeds = standingsEntityWrapper.availableFeeds();
            Collection<FeedType> feedsToUpdate = standingsEntityWrapper.feedsToUpdate();
            standingsEntityWrapper.applyNewHashes();

            if (!feedsToUpdate.isEmpty()) {
                isUpToDate = false;
            }

            if (tableFeedsUpdater == null) {
                tableFeedsUpdater = updaterFactory.makeUpdater(availableFeeds);
                tableFeedsUpdater.addCallbacks(tableFeedsCallbacks);
                tableFeedsUpdater.start();
            } else {
                tableFeedsUpdater.rebuild(availableFeeds);
                tableFeedsUpdater.refresh(feedsToUpdate);
                // Reads as (previous count known and changed) or no feeds; example: 3 feeds before
                // and 2 now, or 0 now, delivers at once instead of waiting for a table load.
                if (lastAvailableFeedsCount != 0 && lastAvailableFeedsCount != availableFeeds.size() || availableFeeds.isEmpty()) {
                    onTableFeeds();
                }
            }

            lastAvailableFeedsCount = availableFeeds.size();
        }
    }

    /**
     * Skips a null updater, which happens when the table feeds have not been made yet; otherwise
     * it starts the updater or, when start is refused, resumes it, then adds the callback again.
     */
    private <T> void resumeUpdater(Updater<T> updater, Callbacks<T> cb) {
        if (updater == null) {
            return;
        }
        if (!updater.moveToStarted()) {
            updater.moveToResumed();
        }
        if (cb != null) {
            updater.addCallbacks(cb);
        }

    }

    @Override
    public void pause() {
        tableSignsUpdater.moveToPaused();
        if (tableFeedsUpdater != null) {
            tableFeedsUpdater.moveToPaused();
        }
    }

    @Override
    public void resume() {
        resumeUpdater(tableSignsUpdater, tableSignsUpdaterCallbacks);
        resumeUpdater(tableFeedsUpdater, tableFeedsCallbacks);
    }

    @Override
    public void start() {
        tableSignsUpdater.addCallbacks(tableSignsUpdaterCallbacks);
        tableSignsUpdater.start();
    }

    @Override
    public void stop() {
        tableSignsUpdater.moveToStopped();
        if (tableFeedsUpdater != null) {
            tableFeedsUpdater.moveToStopped();
        }
        callbacks = null;
    }

    @Override
    public boolean isUpToDate() {
        return isUpToDate;
    }
}
