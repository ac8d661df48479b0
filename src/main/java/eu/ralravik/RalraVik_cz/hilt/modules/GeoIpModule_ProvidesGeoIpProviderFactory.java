/*
 * Adapts the app's own GeoIpProvider into the multiplatform config GeoIpProvider type. get
 * resolves the local implementation from its provider and passes it to
 * GeoIpModule.providesGeoIpProvider. Two classes share the simple name GeoIpProvider, so the
 * multiplatform one is written fully qualified, while the imported name refers to the app's geoip
 * class.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.geoip.GeoIpProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeoIpModule_ProvidesGeoIpProviderFactory implements Factory<eu.ralravik.multiplatform.config.GeoIpProvider> {
    private final GeoIpModule module;
    /**
     * Holds a provider of the imported app-side GeoIpProvider, not of the multiplatform type this
     * factory returns.
     */
    private final Provider<GeoIpProvider> geoIpProvider;

    public GeoIpModule_ProvidesGeoIpProviderFactory(GeoIpModule module, Provider<GeoIpProvider> geoIpProvider) {
        this.module = module;
        this.geoIpProvider = geoIpProvider;
    }

    @Override
    public eu.ralravik.multiplatform.config.GeoIpProvider get() {
        return providesGeoIpProvider(module, geoIpProvider.get());
    }

    public static GeoIpModule_ProvidesGeoIpProviderFactory create(GeoIpModule module,
                                                                 Provider<GeoIpProvider> geoIpProvider) {
        return new GeoIpModule_ProvidesGeoIpProviderFactory(
                module, geoIpProvider);
    }

    public static eu.ralravik.multiplatform.config.GeoIpProvider providesGeoIpProvider(GeoIpModule module,
                                                                                        GeoIpProvider geoIpProvider) {
        // A null from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providesGeoIpProvider(geoIpProvider));
    }
}
