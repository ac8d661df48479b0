/*
 * Returns an anonymous wicket model whose getters give back the given values unchanged. FowParser
 * supplies 0 and empty strings for fields the feed did not set, so those getters never return null
 * for parsed wickets.
 */
package eu.ralravik.sharedlib.event.detail.fow;

public class WicketModelFactoryImpl implements WicketModelFactory {

    @Override
    public WicketModel make(final String batsmanName, final int countryId, final String status,
                            final String runsAndWickets, final String oversAndBalls) {
        return new WicketModel() {
            @Override
            public String getBatsmanName() {
                return batsmanName;
            }

            @Override
            public int getCountryId() {
                return countryId;
            }

            @Override
            public String getStatus() {
                return status;
            }

            @Override
            public String getRunsAndWickets() {
                return runsAndWickets;
            }

            @Override
            public String getOversAndBalls() {
                return oversAndBalls;
            }
        };
    }
}
