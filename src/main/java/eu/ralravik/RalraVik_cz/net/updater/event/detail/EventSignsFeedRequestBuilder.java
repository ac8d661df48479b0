/*
 * Builds requests for the detail UPDATE feed with a fixed URL and ident. It can add the last known
 * signature as an X-Signature header. Since setLastSign changes the one shared builder, every
 * later makeRequest includes the current value.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.net.updater.request.RequestFactory;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;

import java.util.HashMap;
import java.util.Map;

public class EventSignsFeedRequestBuilder implements RequestFactory {
    private final Request.Builder requestBuilder;

    public EventSignsFeedRequestBuilder(FeedUrlFormatter urlFormatter, FeedUrlFormatter.FeedUrlModel feedUrlModel) {
        requestBuilder = new Request.Builder(DetailDataUrlResolver.INSTANCE.urlPartFor(DetailFeed.UPDATE) + urlFormatter.getUrlFor(DetailFeed.UPDATE, feedUrlModel));
        requestBuilder.setIdent(DetailFeed.UPDATE.getIdent());
    }

    @Override
    public Request makeRequest() {
        return requestBuilder.build();
    }

    public void setLastSign(String lastSign) {
        Map<String, String> headers = new HashMap<>();
        if (lastSign != null)
            headers.put("X-Signature", lastSign);
        // The whole header map is replaced on each call, so a null lastSign clears any signature
        // that was set before.
        requestBuilder.setHeaders(headers);
    }
}
