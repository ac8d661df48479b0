package eu.ralravik.multiplatform.scoreFormatter.cricket.result;

/**
 * Defines what should look like overs and balls section in score.
 */
public interface OversAndBallsFormatter {

    /**
     * Formats overs and balls to formatted string.
     *
     * @param overs overs
     * @param balls balls
     * @return formatted string of overs and balls
     */
    String format(int overs, int balls);
}
