/*
 * Describes a country entry of the standings list within one sport.
 */
package eu.ralravik.javalib.data.standingsList;

public interface StandingCountryModel {

    int getSportId();

    int getCountryId();

    String getCountryName();
}
