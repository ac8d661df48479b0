/*
 * Loads one fixed Request, on start and again on each refresh, and keeps the latest successful
 * Response for getData.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;

public class RequestLoader extends AbstractUpdater<Response> {

    private final Request request;
    private Response response;

    public RequestLoader(Request request) {
        this.request = request;
    }

    @Override
    protected void onFeedReady(Response feed) {
        // Stored before the callbacks run, so getData already returns it inside them; stays null
        // until the first success.
        this.response = feed;
        runOnFinishedCallbacks(feed);
    }

    @Override
    protected void pauseImpl() {

    }

    @Override
    protected void resumeImpl() {

    }

    @Override
    protected void startImpl() {
        makeRequest(request);
    }

    @Override
    protected void stopImpl() {

    }

    @Override
    protected Response getData() {
        return response;
    }

    @Override
    protected void onFeedFail(Response feed) {
        super.onFeedFail(feed);
        // After the base handling, reports the failed request and whether the error happened in
        // the foreground as a network error.
        notifyNetworkError(feed.request, feed.wasNetworkErrorInForeground);
    }

    @Override
    protected void refreshImpl() {
        makeRequest(request);
    }
}
