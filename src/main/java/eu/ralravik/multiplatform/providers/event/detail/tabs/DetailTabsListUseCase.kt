/*
 * Decides which detail tabs an event shows and in what order, from its feature set and its live
 * flag. The candidate tabs are fixed once, when the object is built, from a base list plus the
 * sport config's additional tabs. createModel first orders the candidates by the features, then
 * drops ODDS or REPORT when their switches deny them. The switches are lambdas read on every call,
 * so a change takes effect on the next createModel.
 */
package eu.ralravik.multiplatform.providers.event.detail.tabs

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.repository.model.entity.FeatureType
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

public class DetailTabsListUseCase(
    private val configForSport: Config,
    private val oddsComparisonEnabled: () -> Boolean,
    private val matchReportsEnabled: () -> Boolean,
    private val geoIpValidator: OddsItemsGeoIpValidator
) : UseCase<Pair<Set<FeatureType>, Boolean>, List<DetailTabType>> {

    /**
     * Insertion order is kept and duplicates from additionalTabs are ignored; the order matters
     * because getOrdered takes the first candidate that matches a feature.
     */
    private val allTabs = mutableSetOf(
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
    ).apply {
        addAll(configForSport.detail.additionalTabs)
    }.let { it.toSet() }

    // Summary always comes first, then at most one tab per feature, in the order of the features.
    private fun getOrdered(features: Set<FeatureType>): List<DetailTabType> {
        val leftTabs = allTabs.toMutableSet()
        leftTabs.remove(DetailTabType.SUMMARY)

        val ordered = mutableSetOf<DetailTabType>()
        ordered.add(DetailTabType.SUMMARY)

        // A chosen tab is removed from leftTabs, so when two features match the same tab only the
        // earlier feature gets it and the later one takes the next matching tab, if any; a feature
        // that matches no tab adds nothing.
        features.forEach { featureType ->
            leftTabs.firstOrNull {
                it.availabilityCondition(setOf(featureType))
            }?.let {
                ordered.add(it)
                leftTabs.remove(it)
            }
        }
        return ordered.toList()
    }

    private fun isTabAllowed(tab: DetailTabType, isLive: Boolean): Boolean = when (tab) {
        // ODDS depends on the odds switch and the live flag through the geo IP validator; REPORT
        // depends only on its own switch.
        DetailTabType.ODDS -> geoIpValidator.isElementEnabled(oddsComparisonEnabled(), isLive)
        DetailTabType.REPORT -> matchReportsEnabled()
        else -> true
    }

    /**
     * Filtering after ordering keeps the relative order of the remaining tabs. SUMMARY falls into
     * the else branch, so the result always starts with SUMMARY and is never empty.
     */
    override fun createModel(dataModel: Pair<Set<FeatureType>, Boolean>): List<DetailTabType> =
        getOrdered(dataModel.first).filter { isTabAllowed(it, dataModel.second) }
}
