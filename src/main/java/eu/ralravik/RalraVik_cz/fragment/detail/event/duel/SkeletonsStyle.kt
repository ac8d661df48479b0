/*
 * Fixed heights of the duel header skeleton, plain and with ranking.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.compose.ui.unit.dp

internal object SkeletonsStyle {
    val headerSkeletonHeight = 161.dp

    val headerSkeletonRankingHeight = 179.dp
}
