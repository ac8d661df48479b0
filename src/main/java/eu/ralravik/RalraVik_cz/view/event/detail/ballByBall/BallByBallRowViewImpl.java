/*
 * Writes one ball-by-ball row into an Android view holder: ball chips by position,
 * bowler-to-batsman text, overs, runs and score. setViewHolder must attach a holder before any
 * fill, show or hide call. recycle detaches the holder again, and every such call dereferences it,
 * so a call made after recycle throws a NullPointerException.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.ballByBall;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.sharedlib.event.detail.ballByBall.view.BallByBallRowView;

public class BallByBallRowViewImpl implements BallByBallRowView {
    private BallByBallRowViewHolder viewHolder;
    /**
     * Sizes are in dp, because showBallView applies them with COMPLEX_UNIT_DIP.
     */
    public static final int TEXT_SIZE_BALL_DP = 12;
    public static final int TEXT_SIZE_BALL_SMALL_DP = 10;

    @Override
    public void showBallView(int position, int resource, String text, int textSize) {
        // position indexes listBalls directly, so it must be below that list's size.
        TextView ball = viewHolder.listBalls.get(position);
        ball.setVisibility(View.VISIBLE);

        setBackgroundResource(ball, resource);
        ball.setText(text);
        ball.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

    }

    /**
     * Public and static so the tint-to-drawable mapping can be used without a holder. Any code not
     * listed, zero included, gets ball_bg_others.
     */
    public static void setBackgroundResource(TextView ball, int resource) {
        int backgroundResource;
        // Ball tint codes mapped to their background drawables
        switch (resource) {
            case 2320030:
                backgroundResource = R.drawable.ball_bg_four;
                break;
            case 3977956:
                backgroundResource = R.drawable.ball_bg_six;
                break;
            case 14417920:
                backgroundResource = R.drawable.ball_bg_wicket;
                break;
            default:
                backgroundResource = R.drawable.ball_bg_others;
        }

        ball.setBackgroundResource(backgroundResource);
    }

    @Override
    public void fillBowlerToBatsmanInfo(String message) {
        viewHolder.bowlerToBatsmanInfo.setText(message);
    }

    @Override
    public void fillOvers(String overs) {
        viewHolder.overs.setText(overs);
    }

    @Override
    public void fillRuns(String runs) {
        viewHolder.runs.setText(runs);
    }

    @Override
    public void fillScore(String score) {
        viewHolder.score.setText(score);
    }

    @Override
    public int getBallTextSizeNormal() {
        return TEXT_SIZE_BALL_DP;
    }

    @Override
    public int getBallTextSizeSmall() {
        return TEXT_SIZE_BALL_SMALL_DP;
    }

    /**
     * Capacity comes from the child count of ballsLayout, not from listBalls, so the two must stay
     * in step for show and hide positions below this count to be valid.
     */
    @Override
    public int getMaxBallsCount() {
        return viewHolder.ballsLayout.getChildCount();
    }

    @Override
    public void hideBallView(int position) {
        TextView ball = viewHolder.listBalls.get(position);
        // INVISIBLE rather than GONE keeps the slot's space, so the remaining balls do not shift.
        ball.setVisibility(View.INVISIBLE);
    }

    public void recycle() {
        viewHolder = null;
    }

    public void setViewHolder(BallByBallRowViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
