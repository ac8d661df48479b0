/*
 * Collects the sizing values for a live comment row: the highlight image widths, the indicator's
 * shape size, height, stroke and padding, and an image aspect ratio. All of them are static finals
 * computed once when the class loads; the getters on INSTANCE only return them.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments;

import units.Dimens;

final class EventLiveCommentsRowStyle {

    public static final EventLiveCommentsRowStyle INSTANCE = new EventLiveCommentsRowStyle();

    /**
     * The minimum width, from Dimens.dp(100), is a quarter of the 400 passed here.
     */
    private static final float commentHighlightImageWidth = Dimens.dp(400);
    private static final float commentHighlightImageMinWidth = Dimens.dp(100);
    private static final float roundedIndicatorShapeSize = Dimens.dp(12);
    private static final float indicatorHeight = Dimens.dp(32);
    private static final float indicatorStroke = Dimens.dp(1);
    private static final float indicatorPadding = Dimens.dp(6);
    /**
     * 16 divided by 9 is about 1.778; dividing a width of 400 by it gives 225.
     */
    private static final float imageAspectRatio = 16f / 9f;

    private EventLiveCommentsRowStyle() {
    }

    public final float getCommentHighlightImageWidth_D9Ej5fM() {
        return commentHighlightImageWidth;
    }

    public final float getCommentHighlightImageMinWidth_D9Ej5fM() {
        return commentHighlightImageMinWidth;
    }

    public final float getRoundedIndicatorShapeSize_D9Ej5fM() {
        return roundedIndicatorShapeSize;
    }

    public final float getIndicatorHeight_D9Ej5fM() {
        return indicatorHeight;
    }

    public final float getIndicatorPadding_D9Ej5fM() {
        return indicatorPadding;
    }

    public final float getIndicatorStroke_D9Ej5fM() {
        return indicatorStroke;
    }

    public final float getImageAspectRatio() {
        return imageAspectRatio;
    }
}
