/*
 * Makes league models as anonymous classes that capture the nine arguments; each getter returns
 * its captured value, except isTopLeague, which asks the resolver on each call.
 */
package eu.ralravik.javalib.data.standingsList.factory;

import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.TopLeagueResolver;

public class StandingLeagueModelFactory {

    /**
     * With no resolver the league counts as not top.
     */
    public StandingLeagueModel make(final TopLeagueResolver topLeagueResolver, final String leagueId, final String leagueName,
                                    final String leagueImageName, final String templateId, final String countryName,
                                    final int countryId, final int seasonId, final int sportId) {
        // The model keeps a reference to the resolver for as long as the model lives.
        return new StandingLeagueModel() {
            @Override
            public String getId() {
                return leagueId;
            }

            @Override
            public String getName() {
                return leagueName;
            }

            @Override
            public String getImageName() {
                return leagueImageName;
            }

            @Override
            public String getTemplateId() {
                return templateId;
            }

            @Override
            public String getCountryName() {
                return countryName;
            }

            @Override
            public int getCountryId() {
                return countryId;
            }

            @Override
            public int getSeasonId() {
                return seasonId;
            }

            @Override
            public int getSportId() {
                return sportId;
            }

            @Override
            public boolean isTopLeague() {
                // The answer is not cached: each call asks the resolver again with the captured
                // sport and template ids, so a resolver whose data changes gives a changed answer;
                // for example, sport 1 with template "x" calls isTopLeague(1, "x").
                return topLeagueResolver != null && topLeagueResolver.isTopLeague(sportId, templateId);
            }
        };
    }
}
