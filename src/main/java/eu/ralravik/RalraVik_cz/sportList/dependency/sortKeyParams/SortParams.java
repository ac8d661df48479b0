package eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams;

/**
 * How one sort key of an event is built: with or without popularity, for the my-teams list, and
 * grouped by sport or not.
 */
public interface SortParams {

    boolean isIgnorePopular();

    boolean isForMyTeams();

    boolean isSortBySport();
}
