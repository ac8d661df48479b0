package eu.ralravik.RalraVik_cz.net.updater.event.list;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;

import java.util.List;
import java.util.Set;

/**
 * Loads the event list of a set of feeds into an EventListEntity, sharing events, leagues and
 * participants with the other lists through an EventHeap.
 */
public interface EventListUpdater extends Updater<EventListEntity> {

    /**
     * The entity as last delivered, or null before the first load.
     */
    EventListEntity getData();

    /**
     * A new entity filled with what the heap already holds for this updater's feeds.
     */
    EventListEntity prepare();

    /**
     * Which feeds an updater loads, and what it asks the heap for.
     */
    interface Settings {
        boolean containsDataFromFeed(Feed feed);

        boolean containsDataFromAnyOfThisFeeds(Set<Feed> feeds);

        boolean containsTodayFeed();

        void getFeeds(Set<Feed> feeds);

        void getMyTeamsFeeds(Set<MyTeamsFeed> feeds);

        Sport getSport();

        boolean isEmpty();

        void reduceToMissingFeeds(Set<Feed> feeds);
    }

    /**
     * Ties one parse to the feed it came from: it decides which events the parser skips and how
     * the parsed list goes into the heap.
     */
    interface FeedToHeapManager extends EventListParser.EventFilter {
        Feed getFeed();

        void saveToHeap(EventHeap heap, EventListEntity eventList);
    }

    interface ParseTask {
        void execute();
    }

    interface ParseTaskListener {
        /**
         * Runs on the parse thread once the feed is parsed into the entity.
         */
        void processParsedFeedInBackground(EventListFeeds feedType, FeedToHeapManager taskInfo, EventListEntity eventListEntity, int sessionId);

        /**
         * Runs on the main thread after the parse.
         */
        void onPostExecute(EventListFeeds feedType);
    }

    interface ParseTaskFactory {
        ParseTask makeParseTask(ParseTaskListener parseTaskListener, EventHeap eventHeap, List<String> feed,
                                EventListFeeds feedType, FeedToHeapManager taskInfo,
                                EventListEntity wrapperListEntity, int sessionId);
    }
}
