package eu.ralravik.multiplatform.odds

import eu.ralravik.multiplatform.config.GeoIpProvider

/**
 * Checks the current GeoIP and disables the element if needed
 */
class OddsItemsGeoIpValidator(private val geoIpProvider: GeoIpProvider) {

    /**
     * The GeoIPs where the element should be disabled
     */
    private val invalidGeoIps = setOf(NETHERLANDS_GEO)

    /**
     * Only a true `enabled` can be switched off, and only when available and the current GeoIP is
     * listed; otherwise `enabled` passes through unchanged.
     */
    fun isElementEnabled(enabled: Boolean, isAvailable: Boolean): Boolean =
        if (enabled && isAvailable && isCurrentGeoIpInvalid())
            false
        else
            enabled

    private fun isCurrentGeoIpInvalid() = invalidGeoIps.contains(geoIpProvider.get())

    companion object {
        private const val NETHERLANDS_GEO = "NL"
    }
}
