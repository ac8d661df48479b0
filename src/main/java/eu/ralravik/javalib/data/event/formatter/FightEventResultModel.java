package eu.ralravik.javalib.data.event.formatter;

import eu.ralravik.sharedlib.data.participant.ParticipantType;

/**
 * A fight (MMA, boxing) result as the results formatter reads it.
 */
public interface FightEventResultModel {

    boolean isScheduled();

    /**
     * HOME, AWAY or null when nobody won.
     */
    ParticipantType getWinner();

    boolean isResultDraw();

    String getHomeName();

    String getAwayName();

    /**
     * The result type id (KO, TKO, points, submission, disqualification).
     */
    String getResult();

    int getFinishedInRound();

    boolean showWinnerLabel();

    boolean showWinnerName();

    String getTransWinner();

    String getTransDraw();

    /**
     * Contains "%s" for the round.
     */
    String getTransFinalResultRound();

    String getTransResultTypeKO();

    String getTransResultTypeTKO();

    String getTransResultTypePoints();

    String getTransResultTypeSubmission();

    String getTransResultTypeDisqualified();
}
