package eu.ralravik.RalraVik_cz.utils.sharedResources

import eu.ralravik.RalraVik_cz.multiplatform.di.CountryFlagsRes

/**
 * Maps a country (flag) id to the app's flag drawable. An id without a bundled flag resolves to 0,
 * which callers take as "no flag".
 */
object CountryFlagResolverImpl : IconResourceResolver {

    override fun resolve(iconResourceId: Int): Int = CountryFlagsRes.flagFor(iconResourceId) ?: 0

    /** Feed values carry the id as text; a value that is no number has no flag. */
    fun resolve(flagId: String): Int = flagId.toIntOrNull()?.let { resolve(it) } ?: 0
}
