/*
 * Describes a standings-list league: identity, names, country, season, sport and whether it is
 * top.
 */
package eu.ralravik.javalib.data.standingsList;

public interface StandingLeagueModel {

    String getId();

    String getName();

    String getImageName();

    String getTemplateId();

    String getCountryName();

    int getCountryId();

    int getSeasonId();

    int getSportId();

    boolean isTopLeague();
}
