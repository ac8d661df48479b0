/*
 * Turns a tap on a stage row into an analytics event and navigation to a league page. goTo reads
 * the league and table-stage ids from the stage, records an SCN_TOURNAMENT event with the sport,
 * tournament, template and stage ids, then opens LeaguePageFragment on a new stack keyed by the
 * table-stage id.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModelImpl;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public class StageListNavigator implements Navigator {
    private final int sportId;
    private final FragmentNavigator fragmentNavigator;
    private final Analytics analytics;

    public StageListNavigator(int sportId, FragmentNavigator fragmentNavigator, Analytics analytics) {
        this.sportId = sportId;
        this.fragmentNavigator = fragmentNavigator;
        this.analytics = analytics;
    }

    @Override
    public void goTo(Object model, int navigationAction) {
        // Only StandingStageModelImpl instances are handled; any other model, including null, is
        // ignored without error.
        if (model instanceof StandingStageModelImpl) {
            final StandingStageModel stage = (StandingStageModel) model;
            final StandingLeagueModel stageLeague = stage.getLeague();
            final String tournamentId = stageLeague.getId();
            final String tournamentStageId = stage.getTableStageId();
            // The league page is opened with the table-stage id, not with the league's own id.
            final Bundle args = LeaguePageFragment.makeArguments(sportId, tournamentStageId);
            String tournamentTemplateId = stageLeague.getTemplateId();
            // Everything up to and including the first underscore is dropped, so "ab_cd_ef"
            // becomes "cd_ef"; a null id or one without an underscore is passed on unchanged.
            if (tournamentTemplateId != null && tournamentTemplateId.contains("_")) {
                tournamentTemplateId = tournamentTemplateId.substring(tournamentTemplateId.indexOf("_") + 1);
            }

            // Parameters are set on the analytics object and then sent as one event, with FROM
            // always set to the name of the APP constant.
            analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                    .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_ID, tournamentId)
                    .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, tournamentTemplateId)
                    .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, tournamentStageId)
                    .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
                    .trackEvent(AnalyticsEvent.Type.SCN_TOURNAMENT);

            // The tag is derived from the same table-stage id that goes into the arguments bundle.
            fragmentNavigator.addToNewStack(
                    LeaguePageFragment.class,
                    LeaguePageFragment.getTag(tournamentStageId),
                    args);
        }
    }
}
