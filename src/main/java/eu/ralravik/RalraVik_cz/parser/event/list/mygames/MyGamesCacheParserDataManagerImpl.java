/*
 * Relies on row order. onEndRow remembers the latest sport row, the latest league row and the last
 * row of any kind. onEndEvent takes that last row as the event's own row. It stores the three
 * joined rows under the event id if the feed type allows caching and the event passes
 * MyGames.check and the validator.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.mygames;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, for each my-games event of a feed that may be cached for My Games, its sport row, its
 * league row and its own row: a block that parses on its own as a full feed.
 */
public class MyGamesCacheParserDataManagerImpl implements MyGamesCacheParserDataManager {

    private static final String SPORT_ROW_START = "SA÷";
    private static final String LEAGUE_ROW_START = "ZU÷";

    private final Validator validator;
    private final Map<String, MyGameEntityWithParsedData> updatedEvents = new HashMap<>();
    private String sportRow = "";
    private String leagueRow = "";
    private String lastRow;

    public MyGamesCacheParserDataManagerImpl(Validator validator) {
        this.validator = validator;
    }

    @Override
    public void startFeed() {
        updatedEvents.clear();
        sportRow = "";
        leagueRow = "";
        lastRow = null;
    }

    @Override
    public void onEndRow(String row) {
        // A new sport row clears the league row, so a league from an earlier sport is never joined
        // to this sport's events.
        if (row.startsWith(SPORT_ROW_START)) {
            sportRow = row;
            leagueRow = "";
        } else if (row.startsWith(LEAGUE_ROW_START)) {
            leagueRow = row;
        }
        lastRow = row;
    }

    @Override
    public void onEndEvent(EventEntity event, EventListFeeds feedType) {
        // The row is consumed, so a second event without a new row of its own gets nothing stored.
        String eventRow = lastRow;
        lastRow = null;
        if (eventRow == null || feedType == null || !feedType.canCacheParsedDataForMyGames()) {
            return;
        }
        if (MyGames.check(event) && validator.isValid(event)) {
            // A later event with the same id replaces the earlier entry.
            updatedEvents.put(event.getId(), new MyGameEntityWithParsedData(event, sportRow + leagueRow + eventRow));
        }
    }

    @Override
    public Map<String, MyGameEntityWithParsedData> getUpdatedEvents() {
        return updatedEvents;
    }

    @Override
    public void endFeed() {
        // The map is cleared here, so getUpdatedEvents must be read before endFeed.
        updatedEvents.clear();
        lastRow = null;
    }
}
