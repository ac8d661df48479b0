package eu.ralravik.javalib.data.league.top;

/**
 * A league marked as top (pinned) for a sport.
 */
public interface TopLeagueEntry {

    String getKey();

    String getSportIdKey();

    /**
     * "key;sportIdKey", readable by TopLeagueEntryImpl(String).
     */
    String serialize();
}
