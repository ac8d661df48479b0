package eu.ralravik.multiplatform.resources

/**
 * Country flag drawables by the feed's country id.
 */
interface CountryFlags {
    /**
     * The flag drawable id for countryId, or null when the platform has no flag for it.
     */
    fun flagFor(countryId: Int): Int?
}
