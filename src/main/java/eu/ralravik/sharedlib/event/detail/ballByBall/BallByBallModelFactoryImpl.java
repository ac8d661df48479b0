/*
 * Builds over models as anonymous objects that return the captured texts unchanged, nulls
 * included.
 */
package eu.ralravik.sharedlib.event.detail.ballByBall;

import java.util.Collections;
import java.util.List;

public class BallByBallModelFactoryImpl implements BallByBallModelFactory {

    @Override
    public BallByBallModel make(final String overs, final String runs, final String score,
                                final String bowlerToBatsmanInfo, List<BallModel> balls) {
        // This is a view, not a copy. BallByBallParser therefore passes a fresh ArrayList for each
        // over; its own balls list is cleared by resetRow after every row and would otherwise
        // empty earlier overs.
        final List<BallModel> ballList = Collections.unmodifiableList(balls);
        return new BallByBallModel() {
            @Override
            public String getOvers() {
                return overs;
            }

            @Override
            public String getRuns() {
                return runs;
            }

            @Override
            public String getScore() {
                return score;
            }

            @Override
            public String getBowlerToBatsmanInfo() {
                return bowlerToBatsmanInfo;
            }

            @Override
            public List<BallModel> getBalls() {
                return ballList;
            }
        };
    }
}
