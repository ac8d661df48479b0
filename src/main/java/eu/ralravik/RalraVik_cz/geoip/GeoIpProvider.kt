/*
 * Meets the shared GeoIpProvider contract by reading the geoIp string from config on each call.
 */
package eu.ralravik.RalraVik_cz.geoip

import eu.ralravik.core.config.Config
import javax.inject.Inject

class GeoIpProvider @Inject constructor(private val config: Config) : eu.ralravik.multiplatform.config.GeoIpProvider {

    override fun get(): String {
        return config.app.geoIp
    }
}
