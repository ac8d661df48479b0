/*
 * Holds skeleton text values: a text height computed once by h_2.o from 16, and two plain
 * fractions, 0.9 for the second line and 0.6 for the last.
 */
package eu.ralravik.news.common;

import i2.h_2;

final class TextContentSkeletonStyle {
    public static final TextContentSkeletonStyle INSTANCE = new TextContentSkeletonStyle();
    private static final float textHeight;
    public static final float secondLineFraction = 0.9f;
    public static final float lastLineFraction = 0.6f;

    static {
        textHeight = h_2.o(16);
    }

    private TextContentSkeletonStyle() {
    }

    public final float getTextHeight_D9Ej5fM() {
        return textHeight;
    }
}
