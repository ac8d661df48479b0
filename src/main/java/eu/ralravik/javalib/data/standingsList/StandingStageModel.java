/*
 * Describes one stage of a league and points back to its league.
 */
package eu.ralravik.javalib.data.standingsList;

public interface StandingStageModel {

    String getName();

    String getTableStageId();

    String getTemplateId();

    StandingLeagueModel getLeague();
}
