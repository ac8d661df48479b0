package eu.ralravik.multiplatform.scoreFormatter.cricket.result;

/**
 * Defines how should look overs and balls in cricket score on detail.
 */
public final class DetailOversAndBallsFormatter implements OversAndBallsFormatter {

    @Override
    public String format(int overs, int balls) {
        // No overs and no balls gives empty text; 12 overs and 3 balls give "(12.3 ov)", 12 and 0
        // give "(12 ov)".
        if (overs == 0 && balls == 0) {
            return "";
        } else {
            return balls > 0
                    ? "(" + overs + "." + balls + " ov)"
                    : "(" + overs + " ov)";
        }
    }
}
