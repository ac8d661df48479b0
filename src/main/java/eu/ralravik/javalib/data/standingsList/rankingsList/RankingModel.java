/*
 * Describes a ranking by its id and name within one sport.
 */
package eu.ralravik.javalib.data.standingsList.rankingsList;

public interface RankingModel {

    String getId();

    String getName();

    int getSportId();
}
