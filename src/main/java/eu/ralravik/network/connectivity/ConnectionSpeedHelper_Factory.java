/*
 * Creates ConnectionSpeedHelper objects for Dagger from a single Config provider. get() reads the
 * provider on every call and passes its value to newInstance, so each call yields a new helper
 * rather than a shared one.
 */
package eu.ralravik.network.connectivity;

import dagger.internal.Factory;
import eu.ralravik.core.config.Config;

import javax.inject.Provider;

public final class ConnectionSpeedHelper_Factory implements Factory<ConnectionSpeedHelper> {
  private final Provider<Config> configProvider;

  public ConnectionSpeedHelper_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ConnectionSpeedHelper get() {
    return newInstance(configProvider.get());
  }

  public static ConnectionSpeedHelper_Factory create(Provider<Config> configProvider) {
    return new ConnectionSpeedHelper_Factory(configProvider);
  }

  public static ConnectionSpeedHelper newInstance(Config config) {
    return new ConnectionSpeedHelper(config);
  }
}
