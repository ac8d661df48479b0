/*
 * Sizes and colours of the summary result rows: row heights and column widths in dp, padding
 * dimension resource ids, and a service icon's size, padding and margin. The column widths run
 * from 16 dp (thin) to 170 dp (cricket).
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults

import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R

internal object StyleSummaryResults {
    val paddingTopBottomRes = R.dimen.spacing_s

    val paddingLeftRightRes = R.dimen.spacing_xl

    val paddingRightSideRes = R.dimen.spacing_m

    val rowHeight = 26.dp

    /**
     * The colour fields hold colour resource ids, not colours, so each must be resolved against
     * resources before drawing.
     */
    val colorText = R.color.fs_secondary_2

    val colorResult = R.color.fs_support_4

    val colorExtraResult = R.color.fs_support_3

    val colorResultCurrent = R.color.fs_secondary_2

    val colorResultLive = R.color.fs_primary

    val colorResultGame = R.color.fs_support_3

    val colorResultHeader = R.color.fs_support_4

    val colorTextRank = R.color.fs_support_3

    val rowHeightExtraResult = 24.dp

    val serviceIconSize = 16.dp

    val serviceIconPadding = 4.dp

    val serviceIconMargin = 4.dp

    val resultColumnWidth = 24.dp

    val resultColumnWidthThin = 16.dp

    val resultColumnWidthWide = 28.dp

    val resultColumnWidthExtra = 32.dp

    val resultColumnWidthBothResult = 50.dp

    val resultColumnWidthBothResultBox = 150.dp

    val resultColumnWidthCricket = 170.dp
}
