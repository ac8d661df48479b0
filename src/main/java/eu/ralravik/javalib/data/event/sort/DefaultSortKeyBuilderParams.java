package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyParams;

/**
 * The formatted parts of the league-level prefix of an event sort key.
 */
public interface DefaultSortKeyBuilderParams extends SortKeyParams {

    String getSportIdPart();

    boolean isTopLeague();

    String getLeagueCategorySort();

    String getSportOrder();

    String getStartTime();

    String getLeagueSort();
}
