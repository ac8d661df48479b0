/*
 * Click listener that opens an event detail, or an event participant detail when a participant id
 * is given. The click itself only queues a task. When that task runs with an EventListActivity, it
 * records an analytics event and then asks the activity to show the fragment class, tag and
 * arguments that FragmentFactory builds from the same ids. With any other activity the task does
 * nothing.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public final class EventDetailOnClickListener implements View.OnClickListener {

    private final String eventId;
    /**
     * Null selects the plain event detail; a non-null value changes both the analytics event type
     * and the fragment class chosen by getDetailFragmentClass.
     */
    private final String eventParticipantId;
    private final int sportId;

    public EventDetailOnClickListener(int sportId, String eventId, String eventParticipantId) {
        this.sportId = sportId;
        this.eventId = eventId;
        this.eventParticipantId = eventParticipantId;
    }

    @Override
    public void onClick(View v) {
        // No work happens during the click; the queued task receives the activity instance when it
        // runs.
        LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
            @Override
            public void run(LsFragmentActivity activity) {
                // For any other activity type, both the analytics call and the navigation are
                // skipped.
                if (activity instanceof EventListActivity) {

                    // A plain event logs SCN_EVENT with sport, event id and FROM set to APP. The
                    // participant case logs SCN_RACE_PARTICIPANT with sport and participant id
                    // only, without the event id.
                    if (eventParticipantId == null) {
                        AnalyticsProvider.getInstance()
                                .setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                                .setEventParameter(AnalyticsEvent.Key.EVENT_ID, eventId)
                                .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
                                .trackEvent(AnalyticsEvent.Type.SCN_EVENT);
                    } else {
                        AnalyticsProvider.getInstance()
                                .setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                                .setEventParameter(AnalyticsEvent.Key.EVENT_PARTICIPANT_ID, eventParticipantId)
                                .trackEvent(AnalyticsEvent.Type.SCN_RACE_PARTICIPANT);
                    }
                    ((EventListActivity) activity).onItemSelected(
                            FragmentFactory.getDetailFragmentClass(eventParticipantId != null, sportId, activity.detailVersionResolver),
                            FragmentFactory.makeEventTag(eventId, eventParticipantId),
                            FragmentFactory.makeEventArguments(eventId, eventParticipantId, sportId, 0)
                    );
                }
            }
        });
    }
}
