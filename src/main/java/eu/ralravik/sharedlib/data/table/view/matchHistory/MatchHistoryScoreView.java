package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.participant.ParticipantType;

/**
 * Row with the score after one game and who served.
 */
public interface MatchHistoryScoreView {

    void fillScore(ParticipantType participantType, String score, boolean isWinner);

    /**
     * @param service serving side, null when unknown
     */
    void fillService(ParticipantType service);

    /**
     * @param serviceLost side that lost its service game, null when none
     */
    void fillServiceLost(ParticipantType serviceLost);
}
