/*
 * Holds the fixed sizes and color resource ids used to lay out summary result rows. These cover
 * padding, row heights, service icon metrics and result column widths. The int resource ids are
 * public constants read directly. The float sizes are private and reached only through instance
 * getters on INSTANCE. Each float is computed once, during class initialization, by passing an
 * integer to h_2.o.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults;

import eu.ralravik.RalraVik_cz.R;

import i2.h_2;

/**
 * Package-private, so only code in this package can read these values.
 */
final class StyleSummaryResults {

    /**
     * INSTANCE is built before the float fields below are assigned, so the constructor must not
     * read them. The getters are called later, once initialization has finished.
     */
    public static final StyleSummaryResults INSTANCE = new StyleSummaryResults();

    private StyleSummaryResults() {
    }

    // regular row
    public static final int paddingTopBottomRes = R.dimen.spacing_s;
    /**
     * These padding values are dimension resource ids, not pixel sizes, so callers must resolve
     * them through the Android resources first.
     */
    public static final int paddingLeftRightRes = R.dimen.spacing_xl;
    public static final int paddingRightSideRes = R.dimen.spacing_m;
    private static final float rowHeight = h_2.o(26);

    /**
     * The color entries are resource ids too. colorResultCurrent shares fs_secondary_2 with
     * colorText, and colorResultHeader shares fs_support_4 with colorResult. colorExtraResult,
     * colorResultGame and colorTextRank all share fs_support_3. Editing one of those color
     * resources therefore changes every entry that points to it.
     */
    public static final int colorText = R.color.fs_secondary_2;
    public static final int colorResult = R.color.fs_support_4;
    public static final int colorExtraResult = R.color.fs_support_3;
    public static final int colorResultCurrent = R.color.fs_secondary_2;
    public static final int colorResultLive = R.color.fs_primary;
    public static final int colorResultGame = R.color.fs_support_3;
    public static final int colorResultHeader = R.color.fs_support_4;
    public static final int colorTextRank = R.color.fs_support_3;

    // extra row result
    private static final float rowHeightExtraResult = h_2.o(24);

    // service icon
    private static final float serviceIconSize = h_2.o(16);

    private static final float serviceIconPadding = h_2.o(4);
    private static final float serviceIconMargin = h_2.o(4);

    // result columns width
    private static final float resultColumnWidth = h_2.o(24);
    /**
     * The basic widths run thin 16, default 24, wide 28 and extra 32. The both-result, box and
     * cricket widths (50, 150, 170) are much larger, and all of them pass through h_2.o.
     */
    private static final float resultColumnWidthThin = h_2.o(16);
    private static final float resultColumnWidthWide = h_2.o(28);
    private static final float resultColumnWidthExtra = h_2.o(32);
    private static final float resultColumnWidthBothResult = h_2.o(50);
    private static final float resultColumnWidthBothResultBox = h_2.o(150);
    private static final float resultColumnWidthCricket = h_2.o(170);

    /**
     * Every getter returns the stored field unchanged, so a value stays the same for the life of
     * the process.
     */
    public float getRowHeight_D9Ej5fM() {
        return rowHeight;
    }

    public float getRowHeightExtraResult_D9Ej5fM() {
        return rowHeightExtraResult;
    }

    public float getServiceIconSize_D9Ej5fM() {
        return serviceIconSize;
    }

    public float getServiceIconPadding_D9Ej5fM() {
        return serviceIconPadding;
    }

    public float getServiceIconMargin_D9Ej5fM() {
        return serviceIconMargin;
    }

    public float getResultColumnWidth_D9Ej5fM() {
        return resultColumnWidth;
    }

    public float getResultColumnWidthThin_D9Ej5fM() {
        return resultColumnWidthThin;
    }

    public float getResultColumnWidthWide_D9Ej5fM() {
        return resultColumnWidthWide;
    }

    public float getResultColumnWidthExtra_D9Ej5fM() {
        return resultColumnWidthExtra;
    }

    public float getResultColumnWidthBothResult_D9Ej5fM() {
        return resultColumnWidthBothResult;
    }

    public float getResultColumnWidthBothResultBox_D9Ej5fM() {
        return resultColumnWidthBothResultBox;
    }

    public float getResultColumnWidthCricket_D9Ej5fM() {
        return resultColumnWidthCricket;
    }
}
