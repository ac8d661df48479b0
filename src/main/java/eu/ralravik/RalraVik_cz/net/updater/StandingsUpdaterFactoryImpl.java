/*
 * Builds standings updaters for one standing: each feed type becomes a StandingsChildUpdater, and
 * a set of feed types becomes a multi-updater whose builder is handed this factory itself, so any
 * per-feed updaters it makes come from here. Responses map back to their feed by ident.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.MultiUpdaterImplBuilder;
import eu.ralravik.javalib.net.updater.UpdaterFactory;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;
import eu.ralravik.javalib.net.updater.NetworkErrorCallbacks;

import java.util.Collection;

/**
 * Makes the updaters of a standing's feeds: one child updater per feed, all sharing the standing's
 * request factory and network error callbacks.
 */
class StandingsUpdaterFactoryImpl implements UpdaterFactory {

    private final StandingsRequestFactory requestFactory;
    private final NetworkErrorCallbacks networkErrorCallbacks;

    StandingsUpdaterFactoryImpl(StandingsRequestFactory requestFactory, NetworkErrorCallbacks networkErrorCallbacks) {
        this.requestFactory = requestFactory;
        this.networkErrorCallbacks = networkErrorCallbacks;
    }

    @Override
    public BasicUpdater<Response> makeUpdater(FeedType feedType) {
        // All children share one request factory, which reads the standing's ids at each request,
        // so they follow later changes to those ids.
        return new StandingsChildUpdater(requestFactory, feedType, networkErrorCallbacks);
    }

    @Override
    public MultiUpdater<Collection<Response>> makeUpdater(Collection<FeedType> feedTypes) {
        // StandingFeeds.getByIdent resolves a response's ident back to its feed, matching the
        // ident StandingsRequestBuilder sets on every request.
        return new MultiUpdaterImplBuilder()
                .setFeeds(feedTypes)
                .setUpdaterFactory(this)
                .setFeedTypeResolver(StandingFeeds::getByIdent)
                .setRetainUpdaterInstances(false)
                .build();
    }
}
