package eu.ralravik.sharedlib.event.detail.ballByBall;

import java.util.List;

/**
 * One over of the ball-by-ball list.
 */
public interface BallByBallModel {

    String getOvers();

    String getRuns();

    String getScore();

    /**
     * E.g. "Bowler to Batsman".
     */
    String getBowlerToBatsmanInfo();

    /**
     * In the order bowled.
     */
    List<BallModel> getBalls();
}
