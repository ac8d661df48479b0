/*
 * Holds three spacing values for the news info text component, computed once at class load by
 * h_2.o from 16, 8 and 4 and returned by the getters of INSTANCE.
 */
package eu.ralravik.news.components.news;

import i2.h_2;

final class NewsInfoTextComponentStyle {
    private static final float componentBottomMargin;
    private static final float imageSpacerHeight;
    private static final float textsSpacerHeight;
    public static final NewsInfoTextComponentStyle INSTANCE = new NewsInfoTextComponentStyle();

    static {
        // Each getter returns the cached result, and nothing is recomputed after class
        // initialization.
        componentBottomMargin = h_2.o(16);
        imageSpacerHeight = h_2.o(8);
        textsSpacerHeight = h_2.o(4);
    }

    private NewsInfoTextComponentStyle() {
    }

    public final float getComponentBottomMargin_D9Ej5fM() {
        return componentBottomMargin;
    }

    public final float getImageSpacerHeight_D9Ej5fM() {
        return imageSpacerHeight;
    }

    public final float getTextsSpacerHeight_D9Ej5fM() {
        return textsSpacerHeight;
    }
}
