/*
 * Holds the lowercase strings used as test tags for the ball-by-ball parts; only
 * BOWLERS_TO_BATMAN_TAG is hyphenated, so lookups must match it exactly.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall;

public final class EventBallByBallTestTags {

    public final static String OVERS_TAG = "overs";
    public final static String RUNS_TAG = "runs";
    public final static String BOWLERS_TO_BATMAN_TAG = "bowlers-to-batman";
    public final static String BALL_TAG = "ball";
    public final static String SCORE_TAG = "score";

    public static final EventBallByBallTestTags INSTANCE = new EventBallByBallTestTags();

    private EventBallByBallTestTags() {

    }
}
