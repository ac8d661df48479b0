/*
 * Holds infographic layout values: a horizontal padding computed by h_2.o from 16, a plain int of
 * 32 and a skeleton height ratio.
 */
package eu.ralravik.news.components.news;

import i2.h_2;

final class NewsInfographicComponentStyle {
    private static final float horizontalPadding;
    public static final NewsInfographicComponentStyle INSTANCE = new NewsInfographicComponentStyle();
    /**
     * 32 is twice the 16 passed above but is its own literal, so changing one leaves the other as
     * it is.
     */
    public static final int horizontalPaddingsCombinedInt = 32;
    /**
     * 0.6666667f is two thirds rounded to float.
     */
    public static final float skeletonHeightRatio = 0.6666667f;

    static {
        horizontalPadding = h_2.o(16);
    }

    private NewsInfographicComponentStyle() {
    }

    public final float getHorizontalPadding_D9Ej5fM() {
        return horizontalPadding;
    }
}
