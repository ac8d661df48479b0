/*
 * Looks up a sport's top leagues in a copied map from sport id to league map; built with no
 * argument, every lookup returns null.
 */
package eu.ralravik.javalib.data.league.top;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A fixed list of default top leagues; empty until one is loaded.
 */
public class TopLeagueListImpl implements TopLeagueList {

    private final Map<Integer, Map<String, TopLeagueEntry>> topLeagues;

    public TopLeagueListImpl() {
        this(Collections.<Integer, Map<String, TopLeagueEntry>>emptyMap());
    }

    public TopLeagueListImpl(Map<Integer, Map<String, TopLeagueEntry>> topLeagues) {
        // Copies only the outer map; the inner league maps stay shared with the caller.
        this.topLeagues = new HashMap<>(topLeagues);
    }

    @Override
    public Map<String, TopLeagueEntry> getTopLeaguesForSportId(int sportId) {
        return topLeagues.get(sportId);
    }
}
