/*
 * Describes a named list of rankings through two getters.
 */
package eu.ralravik.javalib.data.ranking;

import java.util.List;

public interface RankingList {

    String getName();

    List<Ranking> getRankings();
}
