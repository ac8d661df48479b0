/*
 * Highlights a participant's current score on the bound event when the stats feed reports that
 * score appearing or changing. onChangeListener stores an event model in a shared field and
 * returns the single listener instance, so the last bound model is the one highlighted. recycle
 * clears the field, after which the listener ignores every change.
 */
package eu.ralravik.RalraVik_cz.view.event.highlight;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.data.statsResults.OnChangeListener;

/**
 * Default implementation of StatsHighlightManager. Highlights the current score of a participant when it changes.
 */
public class DefaultStatsHighlightManager implements StatsHighlightManager {

    public EventModel eventModel;

    public final OnChangeListener onChangeListener = new OnChangeListener() {
        @Override
        public void onChange(final String participantId, int statId, final String oldValue, final String newValue) {
            if (eventModel != null) {
                // 62 is the stat id of the current score
                if (statId == 62) {
                    if (participantId != null) {
                        Highlighter.Type type = null;
                        if (participantId.equals(eventModel.homeEventParticipantId)) {
                            type = Highlighter.Type.HOME_CURRENT_SCORE;
                        } else if (participantId.equals(eventModel.awayEventParticipantId)) {
                            type = Highlighter.Type.AWAY_CURRENT_SCORE;
                        }

                        // Changes for participants other than the event's home and away
                        // participants are ignored.
                        if(type == null){
                            return;
                        }

                        checkAndSetHighlight(eventModel.highlighter, oldValue, newValue, type);
                    }
                }
            }
        }
    };

    private void checkAndSetHighlight(Highlighter highlighter, String oldValue, String newValue, Highlighter.Type type) {

        // For example, old "1" to new "2", or null to "0", triggers a highlight; old "2" to null
        // also counts as a change, while equal values or null to null do not.
        if ((oldValue== null && newValue != null) || (oldValue != null && !oldValue.equals(newValue))) {   // value appeared or changed
            highlighter.highlight(type, 30000);
        }
    }

    @Override
    public OnChangeListener onChangeListener(EventModel eventModel) {
        this.eventModel = eventModel;
        return onChangeListener;
    }

    @Override
    public void recycle() {
        this.eventModel = null;
    }
}
