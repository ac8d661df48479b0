package eu.ralravik.RalraVik_cz.geoip;

import eu.ralravik.core.config.Config;

import xi.a_2;

/**
 * Every get() reads the config source again and builds a new GeoIpProvider. create() only calls
 * the constructor.
 */
public final class GeoIpProvider_Factory implements a_2 {
  private final a_2<Config> configProvider;

  public GeoIpProvider_Factory(a_2<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GeoIpProvider get() {
    return newInstance(configProvider.get());
  }

  public static GeoIpProvider_Factory create(a_2<Config> configProvider) {
    return new GeoIpProvider_Factory(configProvider);
  }

  public static GeoIpProvider newInstance(Config config) {
    return new GeoIpProvider(config);
  }
}
