/*
 * Holds styling for the news video component: sizes and paddings computed once by h_2.o, a text
 * size from t_2.g kept as a long, a b0_2 built from 700, and a fixed aspect ratio. All are set
 * when the class loads and read through INSTANCE.
 */
package eu.ralravik.news.components.news;

import i2.h_2;
import i2.t_2;

import z1.b0_2;

final class NewsVideoComponentStyle {
    private static final float cardElevation;
    private static final float iconSize;
    private static final float verticalGap;
    private static final float videoDurationBottomPadding;
    private static final b0_2 videoDurationFontWeight;
    private static final float videoDurationRightPadding;
    private static final long videoDurationTextSize;

    public static final NewsVideoComponentStyle INSTANCE = new NewsVideoComponentStyle();
    /**
     * 1.7777778f is the float closest to 16 / 9.
     */
    public static final float videoAspectRatio = 1.7777778f;

    static {
        float elevation = h_2.o(0);
        cardElevation = elevation;
        float gap = h_2.o(16);
        verticalGap = gap;
        iconSize = h_2.o(72);
        videoDurationFontWeight = new b0_2(700);
        // Unlike the float fields, this value comes from t_2.g and is stored as a long, so its
        // getter returns long.
        videoDurationTextSize = t_2.g(17);
        videoDurationRightPadding = h_2.o(16);
        videoDurationBottomPadding = h_2.o(11);
    }

    private NewsVideoComponentStyle() {
    }

    public final float getCardElevation_D9Ej5fM() {
        return cardElevation;
    }

    public final float getIconSize_D9Ej5fM() {
        return iconSize;
    }

    public final float getVerticalGap_D9Ej5fM() {
        return verticalGap;
    }

    public final float getVideoDurationBottomPadding_D9Ej5fM() {
        return videoDurationBottomPadding;
    }

    public final b0_2 getVideoDurationFontWeight() {
        return videoDurationFontWeight;
    }

    public final float getVideoDurationRightPadding_D9Ej5fM() {
        return videoDurationRightPadding;
    }

    public final long getVideoDurationTextSize_XSAIIZE() {
        return videoDurationTextSize;
    }
}
