package eu.ralravik.sharedlib.event.detail.ballByBall.view;

/**
 * Platform view of one over.
 */
public interface BallByBallRowView {

    /**
     * @param resource colour code of the ball kind (BallType.getColorCode)
     * @param textSize in dp
     */
    void showBallView(int position, int resource, String text, int textSize);

    void hideBallView(int position);

    int getMaxBallsCount();

    void fillBowlerToBatsmanInfo(String message);

    void fillOvers(String overs);

    void fillRuns(String runs);

    void fillScore(String score);

    int getBallTextSizeNormal();

    int getBallTextSizeSmall();
}
