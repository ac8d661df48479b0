package eu.ralravik.sharedlib.event.detail.ballByBall.view;

import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModel;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallModel;

import java.util.List;

/**
 * Fills an over row: texts, then one ball view per ball up to the view's capacity, hiding the
 * rest. Ball texts longer than one character use the small text size.
 */
public class BallByBallRowFiller {

    public void fill(BallByBallModel model, BallByBallRowView view) {
        view.fillOvers(model.getOvers());
        view.fillRuns(model.getRuns());
        view.fillScore(model.getScore());
        view.fillBowlerToBatsmanInfo(model.getBowlerToBatsmanInfo());

        List<BallModel> balls = model.getBalls();
        int max = view.getMaxBallsCount();
        for (int i = 0; i < max; i++) {
            if (i < balls.size()) {
                BallModel ball = balls.get(i);
                String text = ball.getValue();
                int textSize = text.length() > 1 ? view.getBallTextSizeSmall() : view.getBallTextSizeNormal();
                view.showBallView(i, ball.getType().getColorCode(), text, textSize);
            } else {
                view.hideBallView(i);
            }
        }
    }
}
