/*
 * Holds skeleton sizes for the news header list: a text height computed once by h_2.o from 20, and
 * a width fraction.
 */
package eu.ralravik.news.components.headers.list.news;

import i2.h_2;

final class HeadersListNewsDefaultComponentStyle {
    private static final float skeletonTextHeight;
    public static final HeadersListNewsDefaultComponentStyle INSTANCE = new HeadersListNewsDefaultComponentStyle();
    /**
     * 0.33333334f is the float closest to one third.
     */
    public static final float skeletonTextWidthFraction = 0.33333334f;

    static {
        skeletonTextHeight = h_2.o(20);
    }

    private HeadersListNewsDefaultComponentStyle() {
    }

    public final float getSkeletonTextHeight_D9Ej5fM() {
        return skeletonTextHeight;
    }
}
