/*
 * Builds a league key: the sport order, clamped at 0 and zero-padded to four digits, then the
 * league's sort value (null adds nothing); order 7 and "abc" give "0007abc".
 */
package eu.ralravik.javalib.data.league.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;

/**
 * Leagues by their sport's order, then by their own sort value.
 */
public class LeagueSortKeyBuilder implements SortKeyBuilder<LeagueSortKeyParams> {

    @Override
    public String build(LeagueSortKeyParams params) {
        String sportOrder = Integer.toString(Math.max(0, params.getSportOrder()));
        StringBuilder sb = new StringBuilder();
        // Orders of five or more digits get no padding.
        for (int i = sportOrder.length(); i < 4; i++) {
            sb.append('0');
        }
        String leagueSort = params.getLeagueSort();
        return sb.append(sportOrder).append(leagueSort == null ? "" : leagueSort).toString();
    }
}
