package eu.ralravik.multiplatform.ui.detail.tabLayout

import eu.ralravik.multiplatform.repository.model.entity.FeatureType

/**
 * Keeps only the tab types the platform allows; the filtering runs once, when the resolver is
 * built.
 */
class AvailableTabsResolver(platformTabFilter: (DetailTabType) -> Boolean = { true }) {
    private val allTabsFiltered = DetailTabType.values().filter(platformTabFilter)

    fun getOrdered(availableFeatures: Set<FeatureType>): List<DetailTabType> {
        val unorderedTabs: MutableSet<DetailTabType> = allTabsFiltered.toMutableSet()
        unorderedTabs.remove(DetailTabType.SUMMARY)
        // SUMMARY always comes first, even when platformTabFilter rejects it.
        val orderedTabs = mutableSetOf(DetailTabType.SUMMARY)

        // Tab order follows the iteration order of availableFeatures; a tab that matches no single
        // feature is left out.
        for (featureType in availableFeatures) {
            for (tab in unorderedTabs) {
                if (tab.availabilityCondition(setOf(featureType))) {
                    orderedTabs.add(tab)
                    // The break right after this removal ends the loop, so the set is never
                    // iterated again after being changed.
                    unorderedTabs.remove(tab)
                    // match only one tab for each feature type, when more than one tab matches one feature,
                    // then only the first matching tab is used
                    break
                }
            }
        }

        return orderedTabs.toList()
    }

}
