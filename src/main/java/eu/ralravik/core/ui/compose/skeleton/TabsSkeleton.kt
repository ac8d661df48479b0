/*
 * Builds a tab-bar loading skeleton inside LsTheme. A full-width row of fixed-size ItemSkeleton
 * blocks, sized and counted by TabsSkeletonStyle, is followed by a primary divider underneath.
 */
package eu.ralravik.core.ui.compose.skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.components.dividers.separator.DividersSeparatorComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

@Composable
fun TabsSkeleton(modifier: Modifier = Modifier) {
    LsTheme {
        Column(modifier = modifier) {
            // The row spans the full width at tab height, is inset at the start by spacing_xl, and
            // centers its items vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TabsSkeletonStyle.tabHeight)
                    .padding(
                        start = dimensionResource(R.dimen.spacing_xl),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each pass adds one item and then one spacing_xxl gap. So a count of 3 gives 3
                // items and 3 gaps, including a trailing gap after the last item.
                repeat(TabsSkeletonStyle.numberOfSkeletons) {
                    // The items keep the default secondary background.
                    ItemSkeleton(
                        modifier = Modifier
                            .height(height = TabsSkeletonStyle.skeletonItemHeight)
                            .width(width = TabsSkeletonStyle.skeletonItemWidth),
                    )
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.spacing_xxl)),
                    )
                }
            }
            // The divider comes after the row in the Column, so it sits below the skeleton items.
            DividersSeparatorComponent(
                model = DividersSeparatorComponentModel(
                    type = DividerType.PRIMARY,
                ),
            )
        }
    }
}

/**
 * Design-time preview only, kept private to this file.
 */
@Preview
@Composable
private fun Preview() {
    LsTheme {
        TabsSkeleton()
    }
}
