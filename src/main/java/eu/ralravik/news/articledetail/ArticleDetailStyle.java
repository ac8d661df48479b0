package eu.ralravik.news.articledetail;

import i2.h_2;

/**
 * Holds fixed dimensions for the article detail image and its info overlay: corner radii, gradient
 * height, button size and padding, and text paddings. Each value is computed once at class
 * initialization by passing an integer to h_2.o, and the single shared instance exposes them
 * through read-only getters.
 */
final class ArticleDetailStyle {
	/**
	 * INSTANCE is created before the static fields below are assigned, which is fine because the
	 * getters read those fields at call time, after class initialization has finished.
	 */
	public static final ArticleDetailStyle INSTANCE = new ArticleDetailStyle();

	private ArticleDetailStyle() {
	}

	/**
	 * Passes 0, unlike the button corner radius, which passes 8.
	 */
	private static final float imageCornersRadius = h_2.o(0);
	private static final float imageInfoGradientHeight = h_2.o(160);
	private static final float imageInfoButtonPadding = h_2.o(12);
	private static final float imageInfoButtonSize = h_2.o(24);
	private static final float imageInfoButtonCornerRadius = h_2.o(8);
	private static final float imageInfoButtonIconPadding = h_2.o(5);
	private static final float imageInfoTextPadding = h_2.o(16);
	private static final float imageInfoDescriptionPaddingBottom = h_2.o(4);
	private static final float imageInfoCreditPaddingBottom = h_2.o(22);
	/**
	 * Passes 44, larger than the 16 used for the general text padding.
	 */
	private static final float imageInfoCreditPaddingEnd = h_2.o(44);

	/**
	 * Every getter returns a stored field and computes nothing on each call.
	 */
	public final float getImageCornersRadius_D9Ej5fM() {
		return imageCornersRadius;
	}

	public final float getImageInfoButtonCornerRadius_D9Ej5fM() {
		return imageInfoButtonCornerRadius;
	}

	public final float getImageInfoButtonIconPadding_D9Ej5fM() {
		return imageInfoButtonIconPadding;
	}

	public final float getImageInfoButtonPadding_D9Ej5fM() {
		return imageInfoButtonPadding;
	}

	public final float getImageInfoButtonSize_D9Ej5fM() {
		return imageInfoButtonSize;
	}

	public final float getImageInfoCreditPaddingBottom_D9Ej5fM() {
		return imageInfoCreditPaddingBottom;
	}

	public final float getImageInfoCreditPaddingEnd_D9Ej5fM() {
		return imageInfoCreditPaddingEnd;
	}

	public final float getImageInfoDescriptionPaddingBottom_D9Ej5fM() {
		return imageInfoDescriptionPaddingBottom;
	}

	public final float getImageInfoGradientHeight_D9Ej5fM() {
		return imageInfoGradientHeight;
	}

	public final float getImageInfoTextPadding_D9Ej5fM() {
		return imageInfoTextPadding;
	}
}
