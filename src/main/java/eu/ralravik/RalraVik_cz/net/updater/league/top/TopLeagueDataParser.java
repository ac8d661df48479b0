/*
 * Builds one map from sport id to that sport's top leagues, parsing the whole feed in one pass
 * with an anonymous SimpleParsable. The parsable keeps the sport id of the current row and clears
 * it at each row start, so a TL only counts after an SA in the same row. The map is then wrapped
 * in a TopLeagueListImpl.
 */
package eu.ralravik.RalraVik_cz.net.updater.league.top;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.javalib.data.league.top.TopLeagueEntry;
import eu.ralravik.javalib.data.league.top.TopLeagueEntryImpl;
import eu.ralravik.javalib.data.league.top.TopLeagueList;
import eu.ralravik.javalib.data.league.top.TopLeagueListImpl;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the default top leagues of the project (tol_<projectId> feed): rows of
 * "SA÷<sportId>¬TL÷<tournament template id>¬…~", each TL adding one top league of the row's sport.
 */
public class TopLeagueDataParser implements DataParser<TopLeagueList> {

    private static final String KEY_SPORT_ID = "SA";
    private static final String KEY_TOP_LEAGUE = "TL";

    private final String feed;

    public TopLeagueDataParser(String feed) {
        this.feed = feed;
    }

    @Override
    public TopLeagueList parse() {
        // The outer map has no set order. Each inner LinkedHashMap keeps the order in which
        // template ids first appeared, and a repeated id replaces its entry but keeps its place.
        final Map<Integer, Map<String, TopLeagueEntry>> topLeagues = new HashMap<>();
        SimpleParser.parse(new SimpleParsable() {
            private int sportId;

            @Override
            public void startFeed(Object context) {
            }

            @Override
            public void startRow(Object context) {
                // Without this reset, TL keys of a row that has no SA would be filed under the
                // previous row's sport.
                sportId = 0;
            }

            @Override
            public void simpleParse(String ident, String value, Object context) {
                if (KEY_SPORT_ID.equals(ident)) {
                    sportId = NumberUtils.parseIntSafe(value);
                } else if (KEY_TOP_LEAGUE.equals(ident) && sportId != 0 && !value.isEmpty()) {
                    Map<String, TopLeagueEntry> sportLeagues = topLeagues.get(sportId);
                    if (sportLeagues == null) {
                        sportLeagues = new LinkedHashMap<>();
                        topLeagues.put(sportId, sportLeagues);
                    }
                    sportLeagues.put(value, new TopLeagueEntryImpl(value, MyLeagues.getSportIdKey(sportId)));
                }
            }

            @Override
            public void endRow(Object context) {
            }

            @Override
            public void endFeed(Object context) {
            }

            @Override
            public Object switchContext(String ident, String value, Object context) {
                // Returning null means no nested context is used; every callback gets a null
                // context.
                return null;
            }
        }, feed, null);
        return new TopLeagueListImpl(topLeagues);
    }
}
