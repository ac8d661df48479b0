package eu.ralravik.RalraVik_cz.view.event.highlight;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.data.statsResults.OnChangeListener;

/**
 * Highlights an event's values when its participant stats change: the listener it hands out reports
 * each changed stat against the given event. recycle lets go of the event.
 */
public interface StatsHighlightManager {

    OnChangeListener onChangeListener(EventModel eventModel);

    void recycle();
}
