package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;

/**
 * Row clicks open the event's detail (or the race participant's detail when the row carries an
 * event participant id).
 */
public class EventDetailOnClickListenerFactory implements OnClickListenerFactory {

    @Override
    public View.OnClickListener make(OnClickSettings settings) {
        return new EventDetailOnClickListener(settings.getSportId(), settings.getEventId(), settings.getEventParticipantId());
    }
}
