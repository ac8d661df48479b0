package eu.ralravik.core.ui.detail.tabLayout

import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

/**
 * The display name of a detail tab in the given sport.
 */
interface TabNameResolver {
    fun getName(detailTabType: DetailTabType, sportId: Int): String
}
