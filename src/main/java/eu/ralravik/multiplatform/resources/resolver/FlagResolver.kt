package eu.ralravik.multiplatform.resources.resolver

import eu.ralravik.multiplatform.resources.Drawable

/**
 * The flag drawable for a country id, or null for a missing id (null or not positive: the feeds
 * use 0 and -1 for "no country") or a country without a flag.
 */
fun Drawable.resolveFlagFor(countryId: Int?): Int? =
    countryId?.takeIf { it > 0 }?.let { countryFlags.flagFor(it) }
