package eu.ralravik.RalraVik_cz.data.event;

/**
 * The race part of a no-duel event's row: its place in the results, total time, gaps, current
 * lap and distance. Values are feed text; a key missing from the feed gives null (0 for the sort).
 */
public interface RaceResults {

    int getSort();

    String getTimeTotal();

    String getTimeGap();

    String getLapGap();

    String getDistance();

    String getCurrentLap();
}
