/*
 * Builds a GeoIpProvider from a Config provider. Each get() resolves the Config and passes it to
 * newInstance, which constructs a new GeoIpProvider. create only stores the provider.
 */
package eu.ralravik.RalraVik_cz.geoip;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.core.config.Config;

public final class GeoIpProvider_Factory implements Factory<GeoIpProvider> {
  private final Provider<Config> configProvider;

  public GeoIpProvider_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GeoIpProvider get() {
    return newInstance(configProvider.get());
  }

  public static GeoIpProvider_Factory create(Provider<Config> configProvider) {
    return new GeoIpProvider_Factory(configProvider);
  }

  public static GeoIpProvider newInstance(Config config) {
    return new GeoIpProvider(config);
  }
}
