/*
 * Supplies an OddsItemsGeoIpValidator that MultiPlatform builds from a GeoIpProvider. The field
 * geoIpProvider is a javax Provider of GeoIpProvider. get() calls it once to obtain the
 * GeoIpProvider object and passes that to the module.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import eu.ralravik.multiplatform.config.GeoIpProvider;
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator;

import javax.inject.Provider;

public final class MultiPlatform_ProvideOddsItemsGeoIpValidatorFactory implements Factory<OddsItemsGeoIpValidator> {
  private final MultiPlatform module;

  /**
   * The dependency is wrapped in a provider, so it is looked up at get() time rather than at
   * construction.
   */
  private final Provider<GeoIpProvider> geoIpProvider;

  public MultiPlatform_ProvideOddsItemsGeoIpValidatorFactory(MultiPlatform module,
      Provider<GeoIpProvider> geoIpProvider) {
    this.module = module;
    this.geoIpProvider = geoIpProvider;
  }

  @Override
  public OddsItemsGeoIpValidator get() {
    return provideOddsItemsGeoIpValidator(module, geoIpProvider.get());
  }

  public static MultiPlatform_ProvideOddsItemsGeoIpValidatorFactory create(MultiPlatform module,
      Provider<GeoIpProvider> geoIpProvider) {
    return new MultiPlatform_ProvideOddsItemsGeoIpValidatorFactory(module, geoIpProvider);
  }

  public static OddsItemsGeoIpValidator provideOddsItemsGeoIpValidator(MultiPlatform instance,
      GeoIpProvider geoIpProvider) {
    // A null is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOddsItemsGeoIpValidator(geoIpProvider));
  }
}
