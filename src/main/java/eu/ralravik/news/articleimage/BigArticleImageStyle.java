/*
 * Holds size values for the big article image: a fixed aspect ratio of 1.5, plus card elevation,
 * minimum height and maximum height. The last three are computed once by h_2.o at class load and
 * read through INSTANCE.
 */
package eu.ralravik.news.articleimage;

import i2.h_2;

final class BigArticleImageStyle {
    public static final BigArticleImageStyle INSTANCE = new BigArticleImageStyle();
    public static final float imageAspectRatio = 1.5f;
    private static final float cardElevation;
    private static final float maxHeight;
    private static final float minHeight;

    static {
        // cardElevation and minHeight share this zero input, and only maxHeight uses 300.
        float zero = 0;
        cardElevation = h_2.o(zero);
        minHeight = h_2.o(zero);
        maxHeight = h_2.o(300);
    }

    private BigArticleImageStyle() {
    }

    public final float getCardElevation_D9Ej5fM() {
        return cardElevation;
    }

    public final float getMaxHeight_D9Ej5fM() {
        return maxHeight;
    }

    public final float getMinHeight_D9Ej5fM() {
        return minHeight;
    }
}
