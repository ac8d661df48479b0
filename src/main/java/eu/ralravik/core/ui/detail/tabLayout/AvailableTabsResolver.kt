package eu.ralravik.core.ui.detail.tabLayout

import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.repository.model.entity.FeatureType
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

/**
 * The detail tabs an event shows: SUMMARY first, then at most one tab per feature in the order
 * of the features, out of the base tabs plus the sport's additional ones. ODDS needs odds
 * comparison and a GeoIP where odds may show; REPORT needs match reports.
 */
class AvailableTabsResolver(
    private val config: Config,
    private val oddsItemsGeoIpValidator: OddsItemsGeoIpValidator,
    private val additionalTabsProvider: () -> Collection<DetailTabType>,
) {
    private val allTabs: Set<DetailTabType> by lazy { BASE_TABS + additionalTabsProvider() }

    fun getAvailableTabs(features: Set<FeatureType>, isLive: Boolean): List<DetailTabType> =
        getOrdered(features).filter { isTabAllowed(it, isLive) }

    private fun getOrdered(features: Set<FeatureType>): List<DetailTabType> {
        val leftTabs = allTabs.toMutableSet()
        leftTabs.remove(DetailTabType.SUMMARY)
        val ordered = mutableSetOf(DetailTabType.SUMMARY)
        features.forEach { featureType ->
            leftTabs.firstOrNull { it.availabilityCondition(setOf(featureType)) }?.let {
                ordered.add(it)
                leftTabs.remove(it)
            }
        }
        return ordered.toList()
    }

    private fun isTabAllowed(tab: DetailTabType, isLive: Boolean): Boolean = when (tab) {
        DetailTabType.ODDS -> oddsItemsGeoIpValidator.isElementEnabled(config.odds.detail.comparisonEnabled, isLive)
        DetailTabType.REPORT -> config.features.matchReportsEnabled.get()
        else -> true
    }

    private companion object {
        val BASE_TABS = linkedSetOf(
            DetailTabType.SUMMARY,
            DetailTabType.STATISTICS,
            DetailTabType.LINEUPS,
            DetailTabType.LIVE_COMMENTS,
            DetailTabType.MATCH_HISTORY,
            DetailTabType.HIGHLIGHTS,
            DetailTabType.ODDS,
            DetailTabType.HEAD2HEAD,
            DetailTabType.STANDING,
            DetailTabType.DRAW,
            DetailTabType.FOW,
            DetailTabType.BALL_BY_BALL,
            DetailTabType.NEWS,
            DetailTabType.REPORT,
        )
    }
}
