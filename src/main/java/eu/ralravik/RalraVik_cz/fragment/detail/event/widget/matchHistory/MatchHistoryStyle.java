/*
 * Holds fixed layout values for the match history widget. Sizes are stored as dp floats from
 * Dp.dp, and the point info font size is stored as a long from TextUnit.sp. Colours and paddings
 * are Android resource ids that callers must resolve against resources. Everything is static and
 * is read through the single INSTANCE's getters or the public id constants.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory;

import eu.ralravik.RalraVik_cz.R;

import units.Dp;
import units.TextUnit;

final class MatchHistoryStyle {
    /**
     * The private constructor makes this the only instance, and the getters are reached through
     * it.
     */
    public static final MatchHistoryStyle INSTANCE = new MatchHistoryStyle();
    private static final float matchScoreWidth = Dp.dp(82);
    /**
     * Lower bound paired with the 82 dp score width above.
     */
    private static final float matchScoreWidthMin = Dp.dp(60);
    private static final float borderWidth = Dp.dp(1);
    private static final float aheadNumberBorderWidth = Dp.dp(1);
    private static final float textInfoHeight = Dp.dp(16);
    private static final float singleBallItemHeight = Dp.dp(20);
    private static final float scoreRowHeight = Dp.dp(44);
    private static final float pointInfoHeight = Dp.dp(14);
    private static final float aheadNumberTextHeight = Dp.dp(14);
    private static final float aheadNumberBoxHeight = Dp.dp(19);
    /**
     * Kept as a long from TextUnit.sp rather than a float, so it must be handled as a text unit
     * and not mixed with the dp values.
     */
    private static final long pointInfoFontHeight = TextUnit.sp(11);
    /**
     * Colour resource ids, not colour values; the changed-score id is the alternative to the
     * normal score colour.
     */
    public static final int scoreColorRes = R.color.fs_text_hi_contrast_color;
    public static final int changedScoreColorRes = R.color.fs_primary;
    /**
     * Dimension resource ids; the Big variant points at spacing_xxl instead of spacing_m.
     */
    public static final int scoreRowItemsPadding = R.dimen.spacing_m;
    public static final int scoreRowItemsPaddingBig = R.dimen.spacing_xxl;
    public static final int scoreRowPadding = R.dimen.spacing_m;
    public static final int singleBallItemPadding = R.dimen.spacing_s;
    public static final int actualGameTitlePadding = R.dimen.spacing_m;
    public static final int gameHistoryPadding = R.dimen.spacing_xl;
    public static final int serviceIconSize = R.dimen.icon_size_s;

    private MatchHistoryStyle() {
    }

    public final float getMatchScoreWidth_D9Ej5fM() {
        return matchScoreWidth;
    }

    public final float getMatchScoreWidthMin_D9Ej5fM() {
        return matchScoreWidthMin;
    }

    public final float getBorderWidth_D9Ej5fM() {
        return borderWidth;
    }

    public final float getAheadNumberBorderWidth_D9Ej5fM() {
        return aheadNumberBorderWidth;
    }

    public final float getTextInfoHeight_D9Ej5fM() {
        return textInfoHeight;
    }

    public final float getSingleBallItemHeight_D9Ej5fM() {
        return singleBallItemHeight;
    }

    public final float getScoreRowHeight_D9Ej5fM() {
        return scoreRowHeight;
    }

    public final float getPointInfoHeight_D9Ej5fM() {
        return pointInfoHeight;
    }

    public final float getAheadNumberTextHeight_D9Ej5fM() {
        return aheadNumberTextHeight;
    }

    public final float getAheadNumberBoxHeight_D9Ej5fM() {
        return aheadNumberBoxHeight;
    }

    public final long getPointInfoFontHeight_XSAIIZE() {
        return pointInfoFontHeight;
    }
}
