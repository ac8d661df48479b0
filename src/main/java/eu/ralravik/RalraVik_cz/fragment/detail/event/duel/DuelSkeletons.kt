/*
 * Draws the placeholder shown while a duel detail screen loads: a full-width column with a header
 * skeleton, a tab-row skeleton and a thin divider, in that order. The header height comes from the
 * sport config. A config whose detail features ask for a ranking header gets the taller ranking
 * height.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton
import eu.ralravik.core.ui.compose.skeleton.TabsSkeleton
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.InvalidConfig
import eu.ralravik.multiplatform.config.detail.HeaderSkeletonType

@Composable
fun DuelScreenSkeleton(sportConfig : Config, modifier: Modifier = Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .testTag("HEADER_SKELETON")

    ) {
        HeaderSkeleton(sportConfig)
        TabsSkeleton()
        Divider(
            color = colorResource(id = R.color.row_delimiter),
            thickness = dimensionResource(id = R.dimen.borderThin)
        )
    }
}

@Composable
private fun HeaderSkeleton(config: Config) {
    // The invalid config is checked first, so its detail features are never read. That case, like
    // any header type other than WITH_RANKING, falls back to the standard header height.
    ItemSkeleton(
        Modifier
            .fillMaxWidth()
            .height(
                if (
                    config != InvalidConfig.INSTANCE
                    && config.detail.features.headerSkeletonType == HeaderSkeletonType.WITH_RANKING
                ) {
                    SkeletonsStyle.headerSkeletonRankingHeight
                } else {
                    SkeletonsStyle.headerSkeletonHeight
                }
            )
    )
}
