/*
 * Creates one over model from its texts and its balls in bowled order.
 */
package eu.ralravik.sharedlib.event.detail.ballByBall;

import java.util.List;

public interface BallByBallModelFactory {

    BallByBallModel make(String overs, String runs, String score, String bowlerToBatsmanInfo, List<BallModel> balls);
}
