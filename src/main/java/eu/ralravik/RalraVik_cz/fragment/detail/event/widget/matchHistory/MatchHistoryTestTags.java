/*
 * Holds the SCORE_ROW tag string as a constant, reachable statically or through the single
 * INSTANCE, because the constructor is private.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory;

public final class MatchHistoryTestTags {
    public static final /* synthetic */ int $stable = 0;
    public static final MatchHistoryTestTags INSTANCE = new MatchHistoryTestTags();
    public static final String SCORE_ROW = "SCORE_ROW";

    private MatchHistoryTestTags() {
    }
}
