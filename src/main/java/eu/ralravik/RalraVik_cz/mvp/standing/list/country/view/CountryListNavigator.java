/*
 * Routes taps in the standings country list by the row's runtime type. A StandingCountryModel
 * opens LeagueListFragment for that country on the current stack and records a
 * SCN_STANDINGS_LEAGUE_LIST event. StandingModelImpl rows are passed to LeagueListNavigator and
 * RankingModelImpl rows to RankingListNavigator, each together with the position. Any other row is
 * ignored.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListNavigator;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;
import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingModelImpl;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelImpl;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

class CountryListNavigator implements Navigator {
    private final FragmentNavigator navigatorManager;
    private final LeagueListNavigator leagueListNavigator;
    private final RankingListNavigator rankingListNavigator;
    private final Analytics analytics;

    CountryListNavigator(
            final FragmentNavigator navigatorManager,
            final LeagueListNavigator leagueListNavigator,
            final RankingListNavigator rankingListNavigator, Analytics analytics) {
        this.navigatorManager = navigatorManager;
        this.leagueListNavigator = leagueListNavigator;
        this.rankingListNavigator = rankingListNavigator;
        this.analytics = analytics;
    }

    private void goToLeagueListFragment(final int sportId, final int countryId, final String countryName) {
        // Sport id, country id and country name all go into the arguments, while the tag is built
        // from countryId alone.
        final Bundle arguments = LeagueListFragment.makeArguments(sportId, countryId, countryName);

        // The message is built inside onEnabled. There, this refers to the anonymous LogCallback,
        // so the callback's toString is what gets appended.
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(final LogManager logManager) {
                logManager.log("StandingCountryFragment adding " +
                        "StandingLeaguesFragment. " + this);
            }
        });

        // The league list goes onto the current stack rather than a new one, unlike the ranking
        // screen opened by RankingListNavigator.
        navigatorManager.addToCurrentStack(
                StackFragment.makeArguments(
                        LeagueListFragment.class,
                        LeagueListFragment.makeTag(countryId),
                        arguments));
        // The event is tracked after navigation is requested, and it carries only the sport and
        // country ids.
        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                .setEventParameter(AnalyticsEvent.Key.COUNTRY_ID, countryId)
                .trackEvent(AnalyticsEvent.Type.SCN_STANDINGS_LEAGUE_LIST);
    }

    @Override
    public void goTo(final Object row, final int position) {
        // The checks run in this order, so a row matching several types takes the first branch.
        // The second and third checks test the Impl classes but cast to the interfaces.
        if (row instanceof StandingCountryModel) {
            final StandingCountryModel data = (StandingCountryModel) row;
            goToLeagueListFragment(data.getSportId(), data.getCountryId(), data.getCountryName());
        } else if (row instanceof StandingModelImpl) {
            final StandingModel data = (StandingModel) row;
            leagueListNavigator.goTo(data, position);
        } else if (row instanceof RankingModelImpl) {
            final RankingModel data = (RankingModel) row;
            rankingListNavigator.goTo(data, position);
        }
    }
}
