/*
 * Tabs skeleton sizes: five 55 by 12 dp items, 43 dp tab height.
 */
package eu.ralravik.core.ui.compose.skeleton

import androidx.compose.ui.unit.dp

internal object TabsSkeletonStyle {
    const val numberOfSkeletons = 5
    val tabHeight = 43.dp
    val skeletonItemWidth = 55.dp
    val skeletonItemHeight = 12.dp
}
