/*
 * Renders one match information row: an optional icon-and-title block on the left, then a column
 * of right-hand entries pushed to the trailing edge. Theme spacing sets most of the padding and
 * gaps. Only the bottom padding comes from MatchInformationRowComponentStyle. The two previews
 * cover the row with and without a left block.
 */
package eu.ralravik.RalraVik_cz.composeComponents.matchInformation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import eu.ralravik.core.ui.compose.theme.LsDimensions
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowComponentModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowLeftContentComponentModel

@Composable
public fun MatchInformationRowComponent(
    model: MatchInformationRowComponentModel,
    modifier: Modifier = Modifier,
) {

    // Horizontal padding is uneven: medium spacing at the start and large spacing at the end.
    val startPadding = LsDimensions.spacing.mediumSpacing
    val endPadding = LsDimensions.spacing.largeSpacing

    val topPadding = LsDimensions.spacing.mediumSpacing
    // Bottom padding comes from the component style rather than theme spacing, so it can differ
    // from the top padding.
    val bottomPadding = MatchInformationRowComponentStyle.bottomPadding

    Row(
        modifier = modifier
            .padding(
                start = startPadding,
                top = topPadding,
                end = endPadding,
                bottom = bottomPadding,
            ),
    ) {

        val leftContent = model.leftContent
        // With a null leftContent nothing is drawn here, but the spacer below still is, so the
        // right column always starts one medium spacing in.
        if (leftContent != null) {
            MatchInformationRowLeftContentComponent(leftContent, Modifier.testTag("LEFT_CONTENT"))
        }

        Spacer(Modifier.width(LsDimensions.spacing.mediumSpacing))

        // Weight 1 gives the column all width left after the left block and spacer. End alignment
        // keeps each right entry on the trailing edge.
        Column(
            modifier = Modifier.weight(1F),
            horizontalAlignment = Alignment.End
        ) {

            // Entries are stacked in list order; an empty list leaves the column empty.
            model.rightContent.mapIndexed { index, rightModel ->

                if (index > 0) {
                    // Gaps go only between entries, so three entries get two extra-small spacers
                    // and a single entry gets none. The test tag lets UI tests count them.
                    Spacer(Modifier.height(LsDimensions.spacing.extraSmallSpacing).testTag("SPACER"))
                }

                MatchInformationRowRightContentComponent(rightModel)

            }

        }

    }

}

/**
 * Preview with a left block and no right entries.
 */
@PreviewPhone
@Composable
private fun PreviewWLeft() {
    LsTheme {
        MatchInformationRowComponent(
            model = MatchInformationRowComponentModel(
                leftContent =  MatchInformationRowLeftContentComponentModel(
                    R.drawable.icon_01_action_spectators, "Final match"
                ),
                rightContent = emptyList()
            )
        )
    }
}

/**
 * Preview with no left block and no right entries, showing only padding and the leading spacer.
 */
@PreviewPhone
@Composable
private fun PreviewWithoutLeft() {
    LsTheme {
        MatchInformationRowComponent(
            model = MatchInformationRowComponentModel(
                leftContent =  null,
                rightContent = emptyList()
            )
        )
    }
}
