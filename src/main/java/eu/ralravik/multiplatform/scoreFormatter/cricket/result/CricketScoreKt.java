/*
 * Holds one shared CricketScore built from two empty strings, for callers needing a blank score.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.result;

public final class CricketScoreKt {
    private static final CricketScore EMPTY_CRICKET_SCORE = new CricketScore("", "");

    public static final CricketScore getEMPTY_CRICKET_SCORE() {
        return EMPTY_CRICKET_SCORE;
    }
}
