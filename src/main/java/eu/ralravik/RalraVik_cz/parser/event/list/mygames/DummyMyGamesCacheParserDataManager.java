/*
 * Implements each callback as a no-op and reports an empty map, so parsing the stored my-games
 * cache produces no new cached data.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.mygames;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;

import java.util.Collections;
import java.util.Map;

/**
 * Caches nothing: for parsing the my-games cache itself, whose data is already stored.
 */
public class DummyMyGamesCacheParserDataManager implements MyGamesCacheParserDataManager {

    @Override
    public void startFeed() {
    }

    @Override
    public void onEndRow(String row) {
    }

    @Override
    public void onEndEvent(EventEntity event, EventListFeeds feedType) {
    }

    @Override
    public Map<String, MyGameEntityWithParsedData> getUpdatedEvents() {
        // The empty map is immutable, so callers cannot add to it.
        return Collections.emptyMap();
    }

    @Override
    public void endFeed() {
    }
}
