/*
 * Opens the ranking list for a tapped RankingModelImpl row on a new fragment stack. It then
 * records a SCN_RANKING analytics event with that row's sport and ranking ids. Rows of any other
 * type are ignored.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.ranking.view.RankingListFragment;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelImpl;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public class RankingListNavigator implements Navigator {
    private final FragmentNavigator navigatorManager;
    private final Analytics analytics;

    public RankingListNavigator(final FragmentNavigator navigatorManager, final Analytics analytics) {
        this.navigatorManager = navigatorManager;
        this.analytics = analytics;
    }

    @Override
    public void goTo(final Object row, final int position) {
        if (!(row instanceof RankingModelImpl)) {
            return;
        }

        final RankingModel rankingModel = (RankingModel) row;

        // Both the arguments and the fragment tag come from the model, and the tag is built from
        // its id alone.
        final Bundle arguments = RankingListFragment.makeArguments(rankingModel.getSportId(), rankingModel.getId());

        // Inside the lambda, this is the navigator itself, so the navigator's toString is logged.
        Kocka.log(Level.DEBUG, manager ->
                manager.log("StandingCountryFragment adding " +
                        "RankingListFragment. " + this));


        // Navigation is requested before tracking, so the event is recorded after the stack change
        // is asked for.
        navigatorManager.addToNewStack(RankingListFragment.class, RankingListFragment.makeTag(rankingModel.getId()), arguments);
        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, rankingModel.getSportId())
                .setEventParameter(AnalyticsEvent.Key.RANKING_ID, rankingModel.getId())
                .trackEvent(AnalyticsEvent.Type.SCN_RANKING);
    }
}
