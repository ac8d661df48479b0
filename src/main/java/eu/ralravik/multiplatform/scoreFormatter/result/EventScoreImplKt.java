/*
 * Holds one shared blank text score, empty with score type Other, returned by a static getter.
 */
package eu.ralravik.multiplatform.scoreFormatter.result;

public final class EventScoreImplKt {
    private static final EventScore.Text EMPTY_SCORE = new EventScore.Text("", EventScore.Text.ScoreType.Other);

    public static final EventScore.Text getEMPTY_SCORE() {
        return EMPTY_SCORE;
    }
}
