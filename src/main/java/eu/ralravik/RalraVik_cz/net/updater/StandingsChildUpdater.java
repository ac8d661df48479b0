/*
 * Fetches a single standings feed, chosen by feed type, through the shared request factory. Start
 * and refresh both send a request, while resume sends one only for the signs feed; stop and pause
 * do nothing. Each response is kept as the latest data and handed to the finished callbacks.
 * Network error and recovery notices go both to the base updater and to the callbacks given at
 * construction.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.NetworkErrorCallbacks;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;

public class StandingsChildUpdater extends AbstractUpdater<Response> {

    private final StandingsRequestFactory requestFactory;
    private final FeedType feed;
    /**
     * Latest response, replaced whenever a feed arrives; null until the first one.
     */
    private Response response;
    private final NetworkErrorCallbacks networkErrorCallbacks;

    public StandingsChildUpdater(StandingsRequestFactory requestFactory, FeedType feed, NetworkErrorCallbacks networkErrorCallbacks) {
        this.requestFactory = requestFactory;
        this.feed = feed;
        this.networkErrorCallbacks = networkErrorCallbacks;
    }

    @Override
    public void notifyNetworkError(Request request, boolean immediately) {
        super.notifyNetworkError(request, immediately);
        // The base updater handles the error first, then the supplied callbacks are told.
        networkErrorCallbacks.notifyNetworkError(request, immediately);
    }

    @Override
    public void notifyNetworkOk(Request request) {
        super.notifyNetworkOk(request);
        networkErrorCallbacks.notifyNetworkOk(request);
    }

    @Override
    protected void onFeedReady(Response response) {
        this.response = response;
        runOnFinishedCallbacks(response);
    }

    @Override
    protected void startImpl() {
        makeRequest();
    }

    @Override
    protected void refreshImpl() {
        makeRequest();
    }

    @Override
    protected void stopImpl() {
        //not used
    }

    @Override
    protected void pauseImpl() {
        //not used
    }

    @Override
    protected void resumeImpl() {
        if (feed == StandingFeeds.TABLES_SIGNS) {
            makeRequest();
        }
    }

    @Override
    protected Response getData() {
        return response;
    }

    /**
     * Make request for the feed
     */
    void makeRequest() {
        makeRequest(requestFactory.request(feed));
    }
}
