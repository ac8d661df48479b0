/*
 * Builds Android AsyncTasks that parse one downloaded event-list feed in the background and pass
 * the result to a listener. The factory holds an optional entity filter and hands it to every task
 * it creates. Each task's constructor prepares a parser around the list entity, the event heap and
 * the task info. doInBackground joins the feed text and parses it. A completion callback then
 * notifies the entity and the listener. onPostExecute drops the task's references and reports the
 * feed type back to the listener on the main thread.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.text.TextUtils;

import android.os.AsyncTask;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.event.list.EventListUpdater;
import eu.ralravik.RalraVik_cz.parser.EventEntityFilter;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventListParserBuilder;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.FullFeed;
import eu.ralravik.javalib.parser.SimpleParser;

import java.util.List;

class EventListUpdaterParseTaskFactoryImpl implements EventListUpdater.ParseTaskFactory {

    /**
     * Passed unchanged to each task's parser; it is null when the no-argument constructor was
     * used.
     */
    private final EventEntityFilter eventEntityFilter;

    public EventListUpdaterParseTaskFactoryImpl() {
        this(null);
    }

    public EventListUpdaterParseTaskFactoryImpl(EventEntityFilter eventEntityFilter) {
        this.eventEntityFilter = eventEntityFilter;
    }

    /**
     * Only wraps its arguments in a new task; nothing runs until execute() is called on the
     * result.
     */
    @Override
    public EventListUpdater.ParseTask makeParseTask(EventListUpdater.ParseTaskListener parseTaskListener, EventHeap eventHeap, List<String> feed, EventListFeeds feedType, EventListUpdater.FeedToHeapManager taskInfo, EventListEntity wrapperListEntity, int sessionId) {
        return new ParseTaskImpl(parseTaskListener, eventHeap, feed, feedType, taskInfo, wrapperListEntity, sessionId, eventEntityFilter);
    }

    /**
     * The AsyncTask result is the feed type, so onPostExecute can tell the listener which feed
     * finished.
     */
    private static class ParseTaskImpl extends AsyncTask<Void, Void, EventListFeeds> implements EventListUpdater.ParseTask {

        private EventListParser parser;
        private final EventListFeeds feedType;
        private EventListUpdater.ParseTaskListener parseTaskListener;
        private List<String> feed;
        private EventListEntity wrapperListEntity;
        private final EventListUpdater.FeedToHeapManager taskInfo;
        private final int sessionId;
        /**
         * Cached once so the constructor and the background callback make the same copy-or-share
         * decision.
         */
        private final boolean isFeedCreatingNewEntries;

        private ParseTaskImpl(EventListUpdater.ParseTaskListener parseTaskListener,
                              EventHeap eventHeap, List<String> feed,
                              EventListFeeds feedType,
                              EventListUpdater.FeedToHeapManager taskInfo,
                              EventListEntity wrapperListEntity,
                              int sessionId,
                              EventEntityFilter eventEntityFilter) {
            this.parseTaskListener = parseTaskListener;
            this.sessionId = sessionId;
            this.feed = feed;
            this.feedType = feedType;
            this.taskInfo = taskInfo;
            isFeedCreatingNewEntries = feedType.isCreatingNewEntries();


            // Feeds that create new entries parse into a copy built from the given entity, so the
            // caller's entity is not filled while parsing runs; other feeds parse straight into
            // the shared entity.
            if (isFeedCreatingNewEntries) {
                this.wrapperListEntity = new EventListEntity(wrapperListEntity);
            } else {
                this.wrapperListEntity = wrapperListEntity;
            }

            // The day stays 0 unless this is a FULL or MY_GAMES_PARTS feed whose task info carries
            // a FullFeed; then the day comes from that FullFeed.
            int day = 0;
            if ((feedType == EventListFeeds.FULL || feedType == EventListFeeds.MY_GAMES_PARTS)
                    &&  taskInfo.getFeed() instanceof FullFeed) {
                day = ((FullFeed) taskInfo.getFeed()).getDay();
            }


            // Built on this.wrapperListEntity rather than the parameter, so for entry-creating
            // feeds the parser fills the copy.
            parser = new EventListParserBuilder()
                    .setListEntity(this.wrapperListEntity)
                    .setEventHeap(eventHeap)
                    .setEventFilter(taskInfo)
                    .setEventEntityFilter(eventEntityFilter)
                    .setDay(day)
                    .build();


        }

        @Override
        protected EventListFeeds doInBackground(Void... params) {
            // The parsable is chosen by feed type, and the feed-part pre-parser is passed in last.
            SimpleParser.parse(
                    parser.getSimpleParsable(feedType),
                    // The feed arrives as text chunks that together form one feed.
                    feed == null ? null : TextUtils.join("", feed),
                    feedType,
                    new Runnable() {
                        @Override
                        public void run() {
                            // Only entry-creating feeds announce new data on the copied entity
                            // before the listener gets it.
                            if (isFeedCreatingNewEntries) {
                                wrapperListEntity.notifyNewDataParsedFrom(taskInfo.getFeed(), feedType);
                            }
                            parseTaskListener.processParsedFeedInBackground(feedType, taskInfo, wrapperListEntity, sessionId);
                        }
                    },
                    parser.getFeedPartPreParser()
            );

            // Returned even if parsing produced nothing, so the listener is always told which feed
            // type ended.
            return feedType;
        }

        @Override
        protected void onPostExecute(EventListFeeds eventListFeeds) {
            // These references are cleared before the listener runs, so a finished task keeps no
            // parsed data alive.
            feed = null;
            wrapperListEntity = null;
            parser = null;

            parseTaskListener.onPostExecute(eventListFeeds);

            // Cleared only after the call above, because the listener is needed for that final
            // notification.
            parseTaskListener = null;
        }

        /**
         * AsyncTask.execute takes varargs, so this override lets callers of the ParseTask
         * interface start the task with no arguments; an AsyncTask can only be executed once.
         */
        @Override
        public void execute() {
            super.execute();
        }
    }

}
