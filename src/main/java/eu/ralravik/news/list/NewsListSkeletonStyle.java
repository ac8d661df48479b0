/*
 * Measures for the news list's loading-skeleton title: width, height and vertical padding. The
 * static block computes them once by passing 120, 12 and 22 to h_2.o, and getters return them.
 */
package eu.ralravik.news.list;

import i2.h_2;

final class NewsListSkeletonStyle {

    private static final float titleWidth;
    private static final float titleHeight;
    private static final float titleVerticalPadding;

    public static final NewsListSkeletonStyle INSTANCE = new NewsListSkeletonStyle();

    private NewsListSkeletonStyle() {
    }

    public final float getTitleWidth_D9Ej5fM() {
        return titleWidth;
    }

    public final float getTitleHeight_D9Ej5fM() {
        return titleHeight;
    }

    public final float getTitleVerticalPadding_D9Ej5fM() {
        return titleVerticalPadding;
    }

    static {
        titleWidth = h_2.o(120);
        titleHeight = h_2.o(12);
        titleVerticalPadding = h_2.o(22);
    }
}
