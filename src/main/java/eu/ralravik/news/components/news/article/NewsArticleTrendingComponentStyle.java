/*
 * Layout measures for the trending article card: text padding, image height, elevation, item
 * width, end padding and skeleton text height. The static block builds each one once by passing a
 * whole number to h_2.o. Private fields hide these measures, and they are read through getters.
 * Two plain fractions for the skeleton lines are public fields, read directly with no getter.
 */
package eu.ralravik.news.components.news.article;

import i2.h_2;

final class NewsArticleTrendingComponentStyle {

    private static final float textPadding;
    private static final float imageHeight;

    private static final float cardElevation;

    private static final float itemWidth;

    private static final float itemPaddingEnd;

    private static final float skeletonTextHeight;

    public static final NewsArticleTrendingComponentStyle INSTANCE = new NewsArticleTrendingComponentStyle();
    public static final float skeletonFirstLineFraction;
    public static final float skeletonLastLineFraction;

    private NewsArticleTrendingComponentStyle() {
    }

    public final float getTextPadding_D9Ej5fM() {
        return textPadding;
    }

    public final float getImageHeight_D9Ej5fM() {
        return imageHeight;
    }

    public final float getCardElevation_D9Ej5fM() {
        return cardElevation;
    }

    public final float getItemWidth_D9Ej5fM() {
        return itemWidth;
    }

    public final float getItemPaddingEnd_D9Ej5fM() {
        return itemPaddingEnd;
    }

    public final float getSkeletonTextHeight_D9Ej5fM() {
        return skeletonTextHeight;
    }

    static {
        textPadding = h_2.o(8);
        imageHeight = h_2.o(137);
        cardElevation = h_2.o(0);
        itemWidth = h_2.o(206);
        itemPaddingEnd = h_2.o(16);
        skeletonTextHeight = h_2.o(16);
        // These two are raw ratios, 0.8 and 0.5, and do not go through h_2.o like the measures
        // above, so they carry no unit.
        skeletonFirstLineFraction = 0.8f;
        skeletonLastLineFraction = 0.5f;
    }
}
