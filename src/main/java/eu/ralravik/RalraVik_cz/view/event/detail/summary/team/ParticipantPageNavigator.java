package eu.ralravik.RalraVik_cz.view.event.detail.summary.team;

import android.view.View;

import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * Opens a participant's page: fillView makes a view open it on click (or clears the click when the
 * page can't be opened), open navigates at once.
 */
public interface ParticipantPageNavigator {

    void fillView(String participantId, View view);

    boolean isEnabledForSport(Sport sport);

    void open(String participantId);
}
