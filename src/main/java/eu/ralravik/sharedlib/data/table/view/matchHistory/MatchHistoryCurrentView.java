package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.participant.ParticipantType;

/**
 * Row of the game in progress.
 */
public interface MatchHistoryCurrentView {

    void fillService(ParticipantType service);

    void fillCurrentGameText();
}
