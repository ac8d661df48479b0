package eu.ralravik.javalib.data.league.sort;

import eu.ralravik.javalib.data.sort.SortKeyParams;

public interface LeagueSortKeyParams extends SortKeyParams {

    /**
     * The order of the league's sport.
     */
    int getSportOrder();

    /**
     * The league's own sort value within its sport.
     */
    String getLeagueSort();
}
