/*
 * Keeps the dimensions and colour resource ids for the ball-by-ball rows as static constants,
 * shared through INSTANCE; each getter returns its stored value unchanged.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall;

import eu.ralravik.RalraVik_cz.R;

import i2.Dp;

public final class EventBallByBallStyle {

    private static final float padding = Dp.o(8);

    private static final float infoBlockWidth = Dp.o(70);

    /**
     * Dimension inputs to Dp.o are 8 for padding, 70 for the info block, 60 for a row, 24 for a
     * ball and 1 around it.
     */
    private static final float rowHeight = Dp.o(60);

    private static final float ballSize = Dp.o(24);
    private static final float ballPadding = Dp.o(1);


    /**
     * Colour ids are public and read directly, with no getters, one per ball kind: four, six,
     * wicket and all others.
     */
    public static final int fourBallColorRes = R.color.wicket_ball_four;
    public static final int sixBallColorRes = R.color.wicket_ball_six;
    public static final int wicketBallColorRes = R.color.wicket_ball_wicket;
    public static final int otherBallColorRes = R.color.wicket_ball_others;

    public static final EventBallByBallStyle INSTANCE = new EventBallByBallStyle();


    private EventBallByBallStyle(){}



    public float getPadding_D9Ej5fM$flashscore_flashscore_com_agAppGalleryRelease() {
        return padding;
    }

    public float getInfoBlockWidth_D9Ej5fM$flashscore_flashscore_com_agAppGalleryRelease() {
        return infoBlockWidth;
    }

    public float getRowHeight_D9Ej5fM$flashscore_flashscore_com_agAppGalleryRelease() {
        return rowHeight;
    }

    public float getBallSize_D9Ej5fM$flashscore_flashscore_com_agAppGalleryRelease() {
        return ballSize;
    }

    public float getBallPadding_D9Ej5fM$flashscore_flashscore_com_agAppGalleryRelease() {
        return ballPadding;
    }
}
