/*
 * Runs one search request and turns its response into a SearchResultList. The response text goes
 * to a parse task from ParseTaskFactory with this class as listener: doInBackground parses it with
 * a SearchParser for the chosen SearchType, and onPostExecute stores the result and runs the
 * finished callbacks. Instances come only from Builder, which makes the Request from a UrlBuilder.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.RalraVik_cz.parser.SearchParser;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.parser.ParseTaskFactory;
import eu.ralravik.javalib.net.updater.searchUpdater.UrlBuilder;

import java.io.UnsupportedEncodingException;

public final class SearchUpdater extends AbstractUpdater<SearchResultList> implements ParseTaskFactory.ParseTaskListener<String, SearchResultList> {

    private final Request request;
    private SearchResultList model;
    private final SearchType searchType;
    private final ParseTaskFactory<String, SearchResultList> parseTaskFactory;

    private SearchUpdater(ParseTaskFactory<String, SearchResultList> parseTaskFactory, Request request,
                         SearchType searchType) {
        super(null);
        this.parseTaskFactory = parseTaskFactory;
        this.request = request;
        this.searchType = searchType;
    }

    @Override
    protected void onFeedReady(final Response feed) {
        // Parsing is handed to a task from the factory instead of running here; its results come
        // back through doInBackground and onPostExecute.
        parseTaskFactory
                .makeParseTask()
                .execute(feed.getFeed(), this);
    }

    @Override
    public SearchResultList doInBackground(String feed) {
        // A new parser is made for each response, configured only by the search type.
        SearchParser searchParser = new SearchParser(searchType);
        return searchParser.parse(feed);
    }

    @Override
    public void onPostExecute(SearchResultList searchModel) {
        model = searchModel;
        runOnFinishedCallbacks(searchModel);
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
    protected SearchResultList getData() {
        // Null until the first response has been parsed.
        return model;
    }

    static class Builder {
        private ParseTaskFactory<String, SearchResultList> parseTaskFactory;
        private final SearchType searchType;
        private UrlBuilder urlBuilder;

        Builder(SearchType searchType, ParseTaskFactory<String, SearchResultList> parseTaskFactory, UrlBuilder urlBuilder) {
            this.searchType = searchType;
            this.parseTaskFactory = parseTaskFactory;
            this.urlBuilder = urlBuilder;
        }

        /**
         * Uses the built URL as the request ident and skips the signature check. If building the
         * URL throws UnsupportedEncodingException, the trace is printed and null is returned, so
         * build passes a null request to the updater.
         */
        private Request buildRequest() {
            Request request = null;
            try {
                String url = urlBuilder.build();
                Request.Builder builder = new Request.Builder(url);
                builder.setIdent(url);
                builder.setSkipSignCheck(true);
                request = builder.build();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return request;
        }

        SearchUpdater build() {
            return new SearchUpdater(parseTaskFactory, buildRequest(), searchType);
        }
    }

    public enum SearchType {
        TOP_QUERY, MY_TEAMS, STANDARD, DELIMITER
    }
}
