/*
 * Holds four layout values for the trending news component, computed once at class load by h_2.o
 * and returned by the getters of INSTANCE.
 */
package eu.ralravik.news.components.news;

import i2.h_2;

final class NewsTrendingComponentStyle {
    private static final float paddingBottom;
    private static final float paddingTop;
    private static final float rowHeight;
    private static final float spacerSize;

    public static final NewsTrendingComponentStyle INSTANCE = new NewsTrendingComponentStyle();

    static {
        // spacerSize and paddingTop both use this 16, so changing it moves both. paddingBottom and
        // rowHeight take their own literals, 12 and 229.
        float size = 16;
        spacerSize = h_2.o(size);
        paddingTop = h_2.o(size);
        paddingBottom = h_2.o(12);
        rowHeight = h_2.o(229);
    }

    private NewsTrendingComponentStyle() {
    }

    public final float getPaddingBottom_D9Ej5fM() {
        return paddingBottom;
    }

    public final float getPaddingTop_D9Ej5fM() {
        return paddingTop;
    }

    public final float getRowHeight_D9Ej5fM() {
        return rowHeight;
    }

    public final float getSpacerSize_D9Ej5fM() {
        return spacerSize;
    }
}
