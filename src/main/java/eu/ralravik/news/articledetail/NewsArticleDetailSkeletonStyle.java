package eu.ralravik.news.articledetail;

import i2.h_2;

/**
 * Fixed measurements for the loading skeleton of the article detail screen: an image aspect ratio
 * plus the top padding, spacing, height and two widths of the placeholder text bars. Values are
 * computed once at class initialization and read through the shared instance's getters.
 */
final class NewsArticleDetailSkeletonStyle {
	public static final NewsArticleDetailSkeletonStyle INSTANCE = new NewsArticleDetailSkeletonStyle();

	/**
	 * A plain public constant read directly, unlike the private values below, which go through
	 * h_2.o and getters.
	 */
	public static final float imageAspectRatio = 1.5f;

	private NewsArticleDetailSkeletonStyle() {
	}

	private static final float textsTopPadding = h_2.o(8);
	private static final float smallTextsTopPadding = h_2.o(24);
	private static final float smallTextsInBetweenPadding = h_2.o(20);
	private static final float smallTextHeight = h_2.o(12);
	/**
	 * The two placeholder bars use different widths, 80 here and 40 for the second, both passed to
	 * h_2.o.
	 */
	private static final float firstSmallTextWidth = h_2.o(80);
	private static final float secondSmallTextWidth = h_2.o(40);

	public final float getFirstSmallTextWidth_D9Ej5fM() {
		return firstSmallTextWidth;
	}

	public final float getSecondSmallTextWidth_D9Ej5fM() {
		return secondSmallTextWidth;
	}

	public final float getSmallTextHeight_D9Ej5fM() {
		return smallTextHeight;
	}

	public final float getSmallTextsInBetweenPadding_D9Ej5fM() {
		return smallTextsInBetweenPadding;
	}

	public final float getSmallTextsTopPadding_D9Ej5fM() {
		return smallTextsTopPadding;
	}

	public final float getTextsTopPadding_D9Ej5fM() {
		return textsTopPadding;
	}
}
