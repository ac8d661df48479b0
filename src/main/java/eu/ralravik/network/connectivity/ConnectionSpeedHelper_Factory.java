package eu.ralravik.network.connectivity;

import eu.ralravik.core.config.Config;

import xi.a_2;

/**
 * Each get() creates a new ConnectionSpeedHelper from the Config fetched at that moment. Whether
 * instances are shared is decided by the wiring, not here.
 */
public final class ConnectionSpeedHelper_Factory implements a_2 {
  private final a_2<Config> configProvider;

  public ConnectionSpeedHelper_Factory(a_2<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ConnectionSpeedHelper get() {
    return newInstance(configProvider.get());
  }

  public static ConnectionSpeedHelper_Factory create(a_2<Config> configProvider) {
    return new ConnectionSpeedHelper_Factory(configProvider);
  }

  public static ConnectionSpeedHelper newInstance(Config config) {
    return new ConnectionSpeedHelper(config);
  }
}
