/*
 * Handles a tap by queuing navigation to the matches list of one tournament stage. The constructor
 * settles the sport id up front. The navigation itself runs later, in a task that the activity
 * task queue hands the activity.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarSport;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public class ParticipantsOnClickListener implements View.OnClickListener {
    private final int sportId;
    private final String tournamentStageId;

    /**
     * If the sport has a parent sport, the parent's id is stored instead. A subsport tap therefore
     * opens the stage list, and logs analytics, under its top sport.
     */
    public ParticipantsOnClickListener(int sportId, String tournamentStageId) {
        ActionBarSport topParent = Sports.getById(sportId).getParentSport();
        if(topParent != null){
            this.sportId = topParent.getId();
        } else {
            this.sportId = sportId;
        }
        this.tournamentStageId = tournamentStageId;
    }

    @Override
    public void onClick(View v) {
        // The navigation is wrapped in a task and given to the activity task queue, which supplies
        // the activity when it runs the task.
        LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
            @Override
            public void run(LsFragmentActivity activity) {
                Bundle arguments = EventListFragment.makeArgumentsForStageEvents(sportId, MainTabs.MATCHES, tournamentStageId);
                // Only an EventListActivity can take the navigation. For any other activity the
                // task does nothing, not even the analytics event, although the arguments bundle
                // has already been built.
                if(activity instanceof EventListActivity){
                    AnalyticsProvider.getInstance()
                            .setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                            .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, tournamentStageId)
                            .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
                            .trackEvent(AnalyticsEvent.Type.SCN_RACE);
                ((EventListActivity) activity).onItemSelected(EventListFragment.class,
                            EventListFragment.makeTagForStageEvents(MainTabs.MATCHES, sportId, tournamentStageId),
                            arguments,
                            true);
                }
            }
        });
    }
}
