package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.Highlighter;

/**
 * A golf row of the event list: the no-duel part, the golf results and the player's hole, par
 * difference and status.
 */
public interface NoDuelGolfEventModel {
    String getEventParticipantHoleInfo();

    int getEventParticipantParDiff();

    int getEventParticipantStatus();

    GolfResultsModel getGolfResultsModel();

    NoDuelEventModel getNoDuelEventModel();

    String getPlayerName();

    boolean isHighlighted(Highlighter.Type type);
}
