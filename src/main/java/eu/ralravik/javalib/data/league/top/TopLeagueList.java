package eu.ralravik.javalib.data.league.top;

import java.util.Map;

/**
 * The default top leagues of each sport.
 */
public interface TopLeagueList {

    /**
     * The top leagues of the sport by league key, or null when the sport has none listed.
     */
    Map<String, TopLeagueEntry> getTopLeaguesForSportId(int sportId);
}
