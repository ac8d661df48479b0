/*
 * Makes country models as anonymous classes that capture the three arguments and return them from
 * getters.
 */
package eu.ralravik.javalib.data.standingsList.factory;

import eu.ralravik.javalib.data.standingsList.StandingCountryModel;

public class StandingCountryModelFactory {

    /**
     * Each call returns a new object holding fixed values; with no equals override, two results
     * with equal values compare unequal.
     */
    public StandingCountryModel make(final int sportId, final int countryId, final String countryName) {
        return new StandingCountryModel() {
            @Override
            public int getSportId() {
                return sportId;
            }

            @Override
            public int getCountryId() {
                return countryId;
            }

            @Override
            public String getCountryName() {
                return countryName;
            }
        };
    }
}
