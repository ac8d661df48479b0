/*
 * Raw inputs for event sort keys; SortKeyParts pads sport order to 4 digits, start time to 10 and,
 * when sorting by sport, sport id to 4, clamping negatives to zero.
 */
package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyParams;

/**
 * What every event sort key is built from.
 */
public interface DefaultSortKeyParams extends SortKeyParams {

    boolean isLive();

    boolean isFinished();

    boolean isIgnorePopular();

    boolean isSortBySport();

    SortBy getSortBy();

    int getSportId();

    int getSportOrder();

    boolean isTopLeague();

    String getLeagueSort();

    String getLeagueCategorySort();

    /**
     * Unix seconds.
     */
    int getStartTime();

    int getEndTime();
}
