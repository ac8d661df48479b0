/*
 * Exposes the app's own geoip provider under the GeoIpProvider type from the shared config
 * package, returning the injected instance unchanged.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.multiplatform.config.GeoIpProvider

@InstallIn(SingletonComponent::class)
@Module
class GeoIpModule {

    @Provides
    fun providesGeoIpProvider(geoIpProvider: eu.ralravik.RalraVik_cz.geoip.GeoIpProvider): GeoIpProvider =
        geoIpProvider
}
