package eu.ralravik.RalraVik_cz.parser.event.list.mygames;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;

import java.util.Map;

/**
 * Collects, while an event list feed is parsed, the rows of my-games events that MyGames keeps as
 * cached data (see MyGames.updateEventsWithParsedData).
 */
public interface MyGamesCacheParserDataManager {

    /**
     * Whether the parsed event's data may be cached.
     */
    interface Validator {
        boolean isValid(EventEntity event);
    }

    void startFeed();

    /**
     * Every parsed row, in the feed format, before the row's event (if any) ends.
     */
    void onEndRow(String row);

    void onEndEvent(EventEntity event, EventListFeeds feedType);

    /**
     * The cached data of the feed's my-games events, by event id.
     */
    Map<String, MyGameEntityWithParsedData> getUpdatedEvents();

    void endFeed();
}
