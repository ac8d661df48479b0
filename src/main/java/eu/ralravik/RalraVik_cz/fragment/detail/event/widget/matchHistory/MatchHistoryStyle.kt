package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import eu.ralravik.RalraVik_cz.R

/**
 * Singleton holding the layout sizes: dp values, one sp text size, and resource ids that must be
 * resolved against a context.
 */
internal object MatchHistoryStyle {
    val matchScoreWidth = 82.dp

    /**
     * This is the lower bound for the score column. Keep it at or below the 82 dp of
     * matchScoreWidth.
     */
    val matchScoreWidthMin = 60.dp

    val borderWidth = 1.dp

    val aheadNumberBorderWidth = 1.dp

    val textInfoHeight = 16.dp

    val singleBallItemHeight = 20.dp

    val scoreRowHeight = 44.dp

    val pointInfoHeight = 14.dp

    val aheadNumberTextHeight = 14.dp

    /**
     * The box is 19 dp around 14 dp of text, which leaves 3 dp after the 1 dp border on each side.
     */
    val aheadNumberBoxHeight = 19.dp

    /**
     * A text size in sp, not pixels.
     */
    val pointInfoFontHeight = 11.sp

    /**
     * These are resource ids, not colors or sizes.
     */
    val scoreColorRes = R.color.fs_text_hi_contrast_color

    val changedScoreColorRes = R.color.fs_primary

    val scoreRowItemsPadding = R.dimen.spacing_m

    val scoreRowItemsPaddingBig = R.dimen.spacing_xxl

    val scoreRowPadding = R.dimen.spacing_m

    val singleBallItemPadding = R.dimen.spacing_s

    val actualGameTitlePadding = R.dimen.spacing_m

    val gameHistoryPadding = R.dimen.spacing_xl

    val serviceIconSize = R.dimen.icon_size_s
}
