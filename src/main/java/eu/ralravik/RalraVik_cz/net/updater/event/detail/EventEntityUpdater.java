/*
 * Provides the EventEntity for a detail screen. It takes the event from the shared EventHeap when
 * it is already there, and otherwise downloads the DETAIL feed and parses it into the heap.
 * Parsing runs in a task from ParseTaskFactory with this object as listener: doInBackground parses
 * and looks the event up again, and onPostExecute stores it and fires the callbacks. Refresh
 * simply reruns start.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.ParseTaskFactoryImpl;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventListParserBuilder;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.parser.ParseTaskFactory;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.parser.SimpleParser;

public class EventEntityUpdater extends AbstractUpdater<EventEntity> implements ParseTaskFactory.ParseTaskListener<Response, EventEntity> {

    private final EventHeap eventHeap;
    private EventEntity eventEntity;
    private final FeedUrlFormatter.FeedUrlModel feedUrlModel;
    /**
     * Built once in the constructor, so the URL and ident stay fixed for the whole life of this
     * updater.
     */
    private final Request request;
    private final ParseTaskFactory<Response, EventEntity> parseTaskFactory;

    public EventEntityUpdater(EventHeap eventHeap, FeedUrlFormatter.FeedUrlModel feedUrlModel, FeedUrlFormatter urlFormatter) {
        this.eventHeap = eventHeap;
        this.feedUrlModel = feedUrlModel;

        Request.Builder requestBuilder = new Request.Builder(DetailDataUrlResolver.INSTANCE.urlPartFor(DetailFeed.DETAIL) + urlFormatter.getUrlFor(DetailFeed.DETAIL, feedUrlModel));
        requestBuilder.setIdent(DetailFeed.DETAIL.getIdent());

        request = requestBuilder.build();
        parseTaskFactory = new ParseTaskFactoryImpl<>();
    }

    @Override
    protected void onFeedFail(Response response) {
        super.onFeedFail(response);
        // Base failure handling runs first, then the network error is reported with the foreground
        // flag the response carries.
        notifyNetworkError(response.request, response.wasNetworkErrorInForeground);
    }

    @Override
    protected void startImpl() {
        // The lookup key is the participant id when there is one, otherwise the event id; the same
        // rule is used again after parsing.
        eventEntity = eventHeap.getEvent(feedUrlModel.getEventParticipantId() == null ? feedUrlModel.getEventId() : feedUrlModel.getEventParticipantId());
        if (eventEntity == null) {
            makeRequest(request);
        } else {
            // Cache hit: the callbacks run at once with the stored entity and no request is made.
            runOnFinishedCallbacks(eventEntity);
        }
    }

    @Override
    protected void pauseImpl() {
        // not implemented
    }

    @Override
    protected void refreshImpl() {
        // Refresh re-reads the heap and downloads only when the event is not found there.
        startImpl();
    }

    @Override
    protected void resumeImpl() {
        // not implemented
    }

    @Override
    protected void stopImpl() {
        // not implemented
    }

    @Override
    protected EventEntity getData() {
        return eventEntity;
    }

    @Override
    public EventEntity doInBackground(Response inputData) {
        // A fresh list entity for each parse; the end runnable marks it as parsed from
        // EVENT_DETAIL_PAGE and hands it to the heap.
        final EventListEntity eventListEntity = new EventListEntity();
        EventListParser eventListParser = new EventListParserBuilder().setListEntity(eventListEntity).setEventHeap(eventHeap).build();

        SimpleParser.parse(eventListParser.getSimpleParsable(),
                inputData.getFeed(),
                EventListFeeds.EVENT_DETAIL_PAGE,
                new Runnable() {
                    @Override
                    public void run() {
                        eventListEntity.notifyNewDataParsedFrom(EventListFeeds.EVENT_DETAIL_PAGE);
                        eventHeap.onLoadFinished(eventListEntity);
                    }
                },
                eventListParser.getFeedPartPreParser()
        );

        // Can return null if the parsed feed held no matching event, and onPostExecute then passes
        // null to the callbacks.
        return eventHeap.getEvent(feedUrlModel.getEventParticipantId() == null ? feedUrlModel.getEventId() : feedUrlModel.getEventParticipantId());
    }

    @Override
    public void onPostExecute(EventEntity eventEntity){
        this.eventEntity = eventEntity;
        runOnFinishedCallbacks(eventEntity);
    }


    @Override
    protected void onFeedReady(Response response) {
        // Parsing moves to a task with this object as listener, so doInBackground and
        // onPostExecute above receive the work.
        parseTaskFactory.makeParseTask().execute(response, this);
    }

}
