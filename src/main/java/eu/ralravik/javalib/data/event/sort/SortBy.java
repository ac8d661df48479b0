package eu.ralravik.javalib.data.event.sort;

/**
 * How event lists are ordered: by start time, or by league and then start time.
 */
public enum SortBy {
    START_TIME,
    LEAGUE_NAME
}
