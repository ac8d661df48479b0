/*
 * Holds a fixed catalogue of sizes, built once when the class loads and returned unchanged by
 * getters on the shared INSTANCE. Long values come from t_2.g or t_2.e and are read through
 * getters ending in _XSAIIZE; float values come from h_2.o and are read through getters ending in
 * _D9Ej5fM. Several float fields share one named local in the static block, so a single edit there
 * changes every field that uses it.
 */
package eu.ralravik.core.ui.compose.res;

import i2.h_2;
import i2.t_2;

public final class Dimens {
	public static final int $stable = 0;
	public static final Dimens INSTANCE = new Dimens();
	/**
	 * Text sizes pass 6 to 22 to t_2.g in steps of 2; these initializers run in textual order,
	 * before the static block.
	 */
	private static final long textXxxxs = t_2.g(6);
	private static final long textXxxs = t_2.g(8);
	private static final long textXxs = t_2.g(10);
	private static final long textXs = t_2.g(12);
	private static final long textS = t_2.g(14);
	private static final long textM = t_2.g(16);
	private static final long textL = t_2.g(18);
	private static final long textXl = t_2.g(20);
	private static final long textXxl = t_2.g(22);
	/**
	 * Line heights pass 14, 16 and 20, the same inputs as textS, textM and textXl.
	 */
	private static final long lineHeightXxs = t_2.g(14);
	private static final long lineHeightXs = t_2.g(16);
	private static final long lineHeightM = t_2.g(20);
	/**
	 * Each field from here on is a static final without an initializer, so the static block must
	 * assign it exactly once or the class will not compile.
	 */
	private static final float newsDetailImageHeight;
	private static final float newsImageHeight;
	private static final float newsImageWidth;
	private static final float dialogHeaderFooterHeight;
	/**
	 * buttonLetterSpacing is the only value built with t_2.e, and it takes a fractional input,
	 * 0.4.
	 */
	private static final long buttonLetterSpacing;
	private static final float settingsListFlagWidth;
	private static final float settingsItemFlagWidth;
	private static final float settingsIconSize;
	private static final float oddsImageHeight;
	private static final float oddsImageWidth;
	private static final float oddsRadius;
	private static final float oddsButtonBorderThickness;
	/**
	 * These three odds values are longs from t_2.g, unlike their float neighbours, so their
	 * getters end in _XSAIIZE.
	 */
	private static final long oddsArrowEndPadding;
	private static final long oddsArrowSize;
	private static final long oddsMinTextSize;
	private static final float bannerHeight;
	private static final float dislikeSideMargin;
	private static final float rateButtonHeight;
	private static final float rateButtonMinWidth;
	private static final float topMediaMinHeight;
	private static final float topMediaImageWidth;
	private static final float topMediaImageHeight;
	private static final float topMediaPlayImageSize;
	private static final float highlightImageWidth;
	private static final float highlightImageHeight;
	private static final float highlightIconSize;
	private static final float highlightPlayImageSize;
	private static final float incidentBorderThickness;
	private static final float incidentSize;
	private static final float incidentPadding;
	private static final float previewContentHeight;
	private static final float previewGradientViewHeight;
	private static final float previewBlockingViewHeight;
	private static final float previewGradientViewEndY;

	private Dimens() {
	}

	static {
		// xxl, 75, feeds both newsDetailImageHeight and oddsImageWidth.
		float xxl = 75;
		newsDetailImageHeight = h_2.o(xxl);
		newsImageHeight = h_2.o(80);
		// The news image inputs, 120 by 80, are in a 3:2 ratio.
		newsImageWidth = h_2.o(120);
		dialogHeaderFooterHeight = h_2.o(57);
		buttonLetterSpacing = t_2.e(0.4d);
		// xs, 20, feeds four fields: settingsListFlagWidth, settingsIconSize, highlightIconSize
		// and previewBlockingViewHeight.
		float xs = 20;
		settingsListFlagWidth = h_2.o(xs);
		// md, 24, feeds settingsItemFlagWidth and incidentSize.
		float md = 24;
		settingsItemFlagWidth = h_2.o(md);
		settingsIconSize = h_2.o(xs);
		// xl, 32, feeds oddsImageHeight and rateButtonHeight.
		float xl = 32;
		oddsImageHeight = h_2.o(xl);
		oddsImageWidth = h_2.o(xxl);
		oddsRadius = h_2.o(8);
		// thin, 1, feeds oddsButtonBorderThickness, rateButtonMinWidth and
		// incidentBorderThickness.
		float thin = 1;
		oddsButtonBorderThickness = h_2.o(thin);
		oddsArrowEndPadding = t_2.g(6);
		oddsArrowSize = t_2.g(12);
		// The input 5 is one below the smallest text size input, 6, used by textXxxxs.
		oddsMinTextSize = t_2.g(5);
		// xxxl, 156, feeds bannerHeight and topMediaImageWidth.
		float xxxl = 156;
		bannerHeight = h_2.o(xxxl);
		// xxxs, 28, feeds dislikeSideMargin and highlightPlayImageSize.
		float xxxs = 28;
		dislikeSideMargin = h_2.o(xxxs);
		rateButtonHeight = h_2.o(xl);
		rateButtonMinWidth = h_2.o(thin);
		topMediaMinHeight = h_2.o(104);
		topMediaImageWidth = h_2.o(xxxl);
		topMediaImageHeight = h_2.o(88);
		topMediaPlayImageSize = h_2.o(40);
		// The highlight image inputs, 112 by 63, are exactly 16:9, since they are 7 × 16 by 7 × 9.
		highlightImageWidth = h_2.o(112);
		highlightImageHeight = h_2.o(63);
		highlightIconSize = h_2.o(xs);
		highlightPlayImageSize = h_2.o(xxxs);
		incidentBorderThickness = h_2.o(thin);
		incidentSize = h_2.o(md);
		incidentPadding = h_2.o(5);
		previewContentHeight = h_2.o(129);
		previewGradientViewHeight = h_2.o(50);
		previewBlockingViewHeight = h_2.o(xs);
		previewGradientViewEndY = h_2.o(30);
	}

	/**
	 * Each getter returns its field unchanged; the twelve text and line-height getters start here,
	 * and all of them return longs.
	 */
	public final long getTextXxxxs_XSAIIZE() {
		return textXxxxs;
	}

	public final long getTextXxxs_XSAIIZE() {
		return textXxxs;
	}

	public final long getTextXxs_XSAIIZE() {
		return textXxs;
	}

	public final long getTextXs_XSAIIZE() {
		return textXs;
	}

	public final long getTextS_XSAIIZE() {
		return textS;
	}

	public final long getTextM_XSAIIZE() {
		return textM;
	}

	public final long getTextL_XSAIIZE() {
		return textL;
	}

	public final long getTextXl_XSAIIZE() {
		return textXl;
	}

	public final long getTextXxl_XSAIIZE() {
		return textXxl;
	}

	public final long getLineHeightXxs_XSAIIZE() {
		return lineHeightXxs;
	}

	public final long getLineHeightXs_XSAIIZE() {
		return lineHeightXs;
	}

	public final long getLineHeightM_XSAIIZE() {
		return lineHeightM;
	}

	/**
	 * From here the getters return h_2.o floats, except the long getters for buttonLetterSpacing
	 * and the three odds arrow and text-size values.
	 */
	public final float getNewsImageHeight_D9Ej5fM() {
		return newsImageHeight;
	}

	public final float getNewsImageWidth_D9Ej5fM() {
		return newsImageWidth;
	}

	public final float getNewsDetailImageHeight_D9Ej5fM() {
		return newsDetailImageHeight;
	}

	public final float getDialogHeaderFooterHeight_D9Ej5fM() {
		return dialogHeaderFooterHeight;
	}

	public final long getButtonLetterSpacing_XSAIIZE() {
		return buttonLetterSpacing;
	}

	public final float getSettingsListFlagWidth_D9Ej5fM() {
		return settingsListFlagWidth;
	}

	public final float getSettingsItemFlagWidth_D9Ej5fM() {
		return settingsItemFlagWidth;
	}

	public final float getSettingsIconSize_D9Ej5fM() {
		return settingsIconSize;
	}

	public final float getOddsImageHeight_D9Ej5fM() {
		return oddsImageHeight;
	}

	public final float getOddsImageWidth_D9Ej5fM() {
		return oddsImageWidth;
	}

	public final float getOddsRadius_D9Ej5fM() {
		return oddsRadius;
	}

	public final float getOddsButtonBorderThickness_D9Ej5fM() {
		return oddsButtonBorderThickness;
	}

	/**
	 * oddsArrowEndPadding passes 6 to t_2.g, the same input as textXxxxs.
	 */
	public final long getOddsArrowEndPadding_XSAIIZE() {
		return oddsArrowEndPadding;
	}

	public final long getOddsArrowSize_XSAIIZE() {
		return oddsArrowSize;
	}

	public final long getOddsMinTextSize_XSAIIZE() {
		return oddsMinTextSize;
	}

	public final float getBannerHeight_D9Ej5fM() {
		return bannerHeight;
	}

	public final float getDislikeSideMargin_D9Ej5fM() {
		return dislikeSideMargin;
	}

	public final float getRateButtonHeight_D9Ej5fM() {
		return rateButtonHeight;
	}

	public final float getRateButtonMinWidth_D9Ej5fM() {
		return rateButtonMinWidth;
	}

	public final float getTopMediaMinHeight_D9Ej5fM() {
		return topMediaMinHeight;
	}

	public final float getTopMediaImageWidth_D9Ej5fM() {
		return topMediaImageWidth;
	}

	public final float getTopMediaImageHeight_D9Ej5fM() {
		return topMediaImageHeight;
	}

	public final float getTopMediaPlayImageSize_D9Ej5fM() {
		return topMediaPlayImageSize;
	}

	public final float getHighlightImageWidth_D9Ej5fM() {
		return highlightImageWidth;
	}

	public final float getHighlightImageHeight_D9Ej5fM() {
		return highlightImageHeight;
	}

	public final float getHighlightIconSize_D9Ej5fM() {
		return highlightIconSize;
	}

	public final float getHighlightPlayImageSize_D9Ej5fM() {
		return highlightPlayImageSize;
	}

	public final float getIncidentBorderThickness_D9Ej5fM() {
		return incidentBorderThickness;
	}

	public final float getIncidentSize_D9Ej5fM() {
		return incidentSize;
	}

	public final float getIncidentPadding_D9Ej5fM() {
		return incidentPadding;
	}

	public final float getPreviewContentHeight_D9Ej5fM() {
		return previewContentHeight;
	}

	public final float getPreviewGradientViewHeight_D9Ej5fM() {
		return previewGradientViewHeight;
	}

	public final float getPreviewBlockingViewHeight_D9Ej5fM() {
		return previewBlockingViewHeight;
	}

	public final float getPreviewGradientViewEndY_D9Ej5fM() {
		return previewGradientViewEndY;
	}
}
