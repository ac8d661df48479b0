package eu.ralravik.RalraVik_cz.fragment.detail.event

import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

/**
 * The detail tabs an event offers, read from its common detail model.
 */
interface AvailableTabsExtractor<COMMON_MODEL> {
    fun extractAvailableTabs(commonModel: COMMON_MODEL): List<DetailTabType>
}
