/*
 * Holds spacing, size and radius values for the news mentions component, each computed at class
 * load by h_2.o from a fixed input and read through the getters of INSTANCE. Some fields share one
 * computed result. The static block's local variables decide which values change together when an
 * input is edited.
 */
package eu.ralravik.news.components.news;

import i2.h_2;

final class NewsMentionsComponentStyle {
    private static final float contentBackgroundRadius;
    private static final float contentHorizontalPadding;
    private static final float contentVerticalPadding;
    private static final float gradientSpacerHeight;
    private static final float gradientSpacerWidth;
    private static final float itemsPadding;
    private static final float spacerSize;
    private static final float verticalPadding;
    public static final NewsMentionsComponentStyle INSTANCE = new NewsMentionsComponentStyle();

    static {
        contentVerticalPadding = h_2.o(9);
        // contentHorizontalPadding and contentBackgroundRadius share this result. itemsPadding
        // makes its own h_2.o(8) call, so editing eightDp does not change it.
        float eightDp = h_2.o(8);
        contentHorizontalPadding = eightDp;
        contentBackgroundRadius = eightDp;
        // Only verticalPadding uses sixteenDp. spacerSize makes its own h_2.o(16) call and stays
        // independent.
        float sixteenDp = h_2.o(16);
        verticalPadding = sixteenDp;
        itemsPadding = h_2.o(8);
        spacerSize = h_2.o(16);
        gradientSpacerWidth = h_2.o(28);
        gradientSpacerHeight = h_2.o(64);
    }

    private NewsMentionsComponentStyle() {
    }

    public final float getContentBackgroundRadius_D9Ej5fM() {
        return contentBackgroundRadius;
    }

    public final float getContentHorizontalPadding_D9Ej5fM() {
        return contentHorizontalPadding;
    }

    public final float getContentVerticalPadding_D9Ej5fM() {
        return contentVerticalPadding;
    }

    public final float getGradientSpacerHeight_D9Ej5fM() {
        return gradientSpacerHeight;
    }

    public final float getGradientSpacerWidth_D9Ej5fM() {
        return gradientSpacerWidth;
    }

    public final float getItemsPadding_D9Ej5fM() {
        return itemsPadding;
    }

    public final float getSpacerSize_D9Ej5fM() {
        return spacerSize;
    }

    public final float getVerticalPadding_D9Ej5fM() {
        return verticalPadding;
    }
}
