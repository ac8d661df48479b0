/*
 * Builds availability predicates over feature-type sets: always true, true when one given type is
 * present, or true when any listed type is present.
 */
@file:JvmName("DetailTabTypeKt")

package eu.ralravik.multiplatform.ui.detail.tabLayout

import eu.ralravik.multiplatform.repository.model.entity.FeatureType

internal val alwaysAvailable: (Set<FeatureType>) -> Boolean = { _ -> true }

internal fun ifAvailable(
    featureType: FeatureType
): (Set<FeatureType>) -> Boolean = { features: Set<FeatureType> ->
    features.contains(featureType)
}

/**
 * An empty featureTypes set never matches, because the intersection is then empty.
 */
private fun ifAvailableAnyOf(featureTypes: Set<FeatureType>): (Set<FeatureType>) -> Boolean = { features: Set<FeatureType> ->
    features.intersect(featureTypes).isNotEmpty()
}
