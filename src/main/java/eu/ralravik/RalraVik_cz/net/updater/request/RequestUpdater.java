/*
 * Fetches data with a request, parses the response in a parse task, keeps the result in a
 * DataHolder and notifies listeners, filling the start, refresh and resume hooks of
 * AbstractUpdater. A response reaches onFeedReady, which runs a parse task with this object as its
 * listener. doInBackground turns the response into T with a parser made for it, and onPostExecute
 * stores the value and runs the finished callbacks. A parse failure goes to the response's error
 * callback and marks a flag, so that round stores nothing.
 */
package eu.ralravik.RalraVik_cz.net.updater.request;

import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.parser.ParseTaskFactory;

public final class RequestUpdater<T> extends AbstractUpdater<T> implements ParseTaskFactory.ParseTaskListener<Response, T> {

    private final RequestFactory requestFactory;
    private final ParseTaskFactory<Response, T> parseTaskFactory;
    private final DataParserFactory<T> parserFactory;
    private final DataHolder<T> dataHolder;
    /**
     * Carries a parse failure from doInBackground to the following onPostExecute; it is cleared at
     * the end of every onPostExecute so the next parse starts unmarked.
     */
    private boolean parseExceptionThrown = false;

    public RequestUpdater(RequestFactory requestFactory, ParseTaskFactory<Response, T> parseTaskFactory, DataParserFactory<T> parserFactory) {
        this(requestFactory, parseTaskFactory, parserFactory, new DataHolderImpl<T>());
    }

    public RequestUpdater(RequestFactory requestFactory, ParseTaskFactory<Response, T> parseTaskFactory, DataParserFactory<T> parserFactory, DataHolder<T> dataHolder) {
        this.requestFactory = requestFactory;
        this.parseTaskFactory = parseTaskFactory;
        this.parserFactory = parserFactory;
        this.dataHolder = dataHolder;
    }

    @Override
    public T doInBackground(Response source) {
        DataParser<T> parser = parserFactory.make(source);
        try {
            return parser.parse();
        } catch (Exception e) {
            this.parseExceptionThrown = true;
            source.errorCallback.invoke(e);
        }
        return null;
    }

    @Override
    protected T getData() {
        return dataHolder.getData();
    }

    @Override
    protected void startImpl() {
        this.makeRequest(this.requestFactory.makeRequest());
    }

    @Override
    protected void refreshImpl() {
        // A new request goes out only when the current data is up to date and no network error is
        // set.
        if(this.isUpToDate() && !this.isInNetworkError()) {
            this.makeRequest(this.requestFactory.makeRequest());
        }
    }

    @Override
    protected void resumeImpl() {
        // Resume fetches nothing; it replays the cached data to the finished callbacks when that
        // data is up to date.
        if(this.isUpToDate()) {
            this.runOnFinishedCallbacks(this.getData());
        }
    }

    @Override
    protected void stopImpl() {

    }

    @Override
    protected void pauseImpl() {

    }

    @Override
    protected void onFeedReady(Response response) {
        this.parseTaskFactory.makeParseTask().execute(response, this);
    }

    @Override
    public void onPostExecute(T data) {
        if(!parseExceptionThrown) {
            // A null result throws NullPointerException only after it has been stored, so the
            // finished callbacks run only for non-null data.
            this.dataHolder.setData(data);
            if(data == null) {
                throw new NullPointerException("Data cannot be null!!!");
            }
            this.runOnFinishedCallbacks(data);
        }
        parseExceptionThrown = false;
    }
}
