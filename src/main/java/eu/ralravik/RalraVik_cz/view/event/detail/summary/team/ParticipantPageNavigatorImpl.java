/*
 * Makes a view a clickable link to a participant's page when the sport has team member profiles
 * enabled and a participant id is present; otherwise it removes the link styling and the click
 * handler. A click queues a task on the activity task queue, where the activity's navigator opens
 * the participant page destination built from the sport's id and the participant id.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.team;

import android.view.View;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.multiplatform.navigation.Destination;

public final class ParticipantPageNavigatorImpl implements ParticipantPageNavigator {

    private final Sport sport;

    public ParticipantPageNavigatorImpl(Sport sport) {
        this.sport = sport;
    }

    @Override
    public void fillView(final String participantId, View view) {
        if (isEnabledForSport(sport) && participantId != null && !participantId.isEmpty()) {
            view.setBackgroundResource(R.drawable.listview_selector_with_background);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(participantId);
                }
            });
        } else {
            // Both branches set the background and the listener, so a view filled earlier for a
            // linkable participant loses its selector and its handler here.
            view.setBackgroundColor(0);
            view.setOnClickListener(null);
        }
    }

    @Override
    public boolean isEnabledForSport(Sport sport) {
        return sport != null && sport.isTeamMemberProfileEnabled();
    }

    @Override
    public void open(String participantId) {
        LsFragmentActivity.ActivityTaskQueue.addTask(activity ->
                activity.navigator.navigateWithinAppTo(new Destination.ParticipantPage(sport.getId(), participantId))
        );
    }
}
