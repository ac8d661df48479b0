/*
 * Turns a picked standings item into navigation plus an analytics event. Only StandingModelImpl
 * items are handled, and anything else is ignored. A league with two or more stages pushes a
 * StageListFragment onto the current stack. A league with fewer stages opens a LeaguePageFragment
 * for its first stage in a new stack. Both paths report the league's template id with everything
 * up to and including the first underscore removed.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view.StageListFragment;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingModelImpl;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public class LeagueListNavigator implements Navigator {
    /**
     * Passed unchanged into every fragment's arguments and every analytics event.
     */
    private final int sportId;
    private final FragmentNavigator fragmentNavigator;
    private final Analytics analytics;

    public LeagueListNavigator(int sportId, FragmentNavigator fragmentNavigator, Analytics analytics) {
        this.sportId = sportId;
        this.fragmentNavigator = fragmentNavigator;
        this.analytics = analytics;
    }

    @Override
    public void goTo(Object select, int position) {
        if (select instanceof StandingModelImpl) {
            StandingModel model = (StandingModel) select;
            // Two stages is the threshold: one stage goes straight to the league page, while two
            // or more show the stage list first.
            if (model.getStages().size() >= 2) {
                Kocka.log(Level.DEBUG, kockaLogManager -> kockaLogManager.log("StandingCountryFragment adding StandingLeaguesFragment for stages"));
                Bundle arguments = StageListFragment.makeArguments(sportId, model.getLeague().getId());
                fragmentNavigator.addToCurrentStack(StackFragment.makeArguments(
                        StageListFragment.class,
                        StageListFragment.makeTag(sportId, model.getLeague().getId()),
                        arguments
                ));

                // Keep only the part after the first underscore
                String templateId = model.getLeague().getTemplateId();
                if (templateId != null && templateId.contains("_")) {
                    templateId = templateId.substring(templateId.indexOf("_") + 1);
                }
                // The chained parameters all go into the single trackEvent call at the end.
                analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                        .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, templateId)
                        .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_ID, model.getLeague().getId())
                        .trackEvent(eu.ralravik.multiplatform.core.analytics.AnalyticsEvent.Type.SCN_STANDINGS_TOURNAMENT_STAGE_LIST);
            } else {
                // This branch expects at least one stage: get(0) throws IndexOutOfBoundsException
                // on an empty list, and the element must be a StandingStageModel.
                String tableStageId = ((StandingStageModel) model.getStages().get(0)).getTableStageId();
                Bundle arguments = LeaguePageFragment.makeArguments(sportId, tableStageId);
                fragmentNavigator.addToNewStack(
                        LeaguePageFragment.class, LeaguePageFragment.getTag(tableStageId), arguments
                );
                String templateId = model.getLeague().getTemplateId();
                // Same trimming as in the stage-list branch: "a_b_c" becomes "b_c", and a null id
                // or one without an underscore is left as is.
                if (templateId != null && templateId.contains("_")) {
                    templateId = templateId.substring(templateId.indexOf("_") +1);
                }

                // Unlike the stage-list event, this one also carries the table stage id and marks
                // the app as the source.
                analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                        .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_ID, model.getLeague().getId())
                        .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, templateId)
                        .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, tableStageId)
                        .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
                        .trackEvent(AnalyticsEvent.Type.SCN_TOURNAMENT);
            }
        }
    }

}
