/*
 * Builds ConnectionSpeedNetworkCallbackRegistrar objects for Dagger from four providers: an
 * Android Context, the Config, a ConnectionSpeedHelper and a ConnectionSpeedProvider. get()
 * resolves all four on each call and hands them, in that order, to newInstance, which calls the
 * constructor.
 */
package eu.ralravik.network.connectivity;

import dagger.internal.Factory;
import android.content.Context;

import eu.ralravik.core.config.Config;

import javax.inject.Provider;

public final class ConnectionSpeedNetworkCallbackRegistrar_Factory implements Factory<ConnectionSpeedNetworkCallbackRegistrar> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  /**
   * The helper is injected here and also, separately, into ConnectionSpeedProvider through its own
   * factory. Whether both receive the same helper depends on the scope set in the component, not
   * on this class.
   */
  private final Provider<ConnectionSpeedHelper> connectionSpeedHelperProvider;

  private final Provider<ConnectionSpeedProvider> connectionSpeedProvider;

  public ConnectionSpeedNetworkCallbackRegistrar_Factory(Provider<Context> contextProvider,
      Provider<Config> configProvider,
      Provider<ConnectionSpeedHelper> connectionSpeedHelperProvider,
      Provider<ConnectionSpeedProvider> connectionSpeedProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.connectionSpeedHelperProvider = connectionSpeedHelperProvider;
    this.connectionSpeedProvider = connectionSpeedProvider;
  }

  @Override
  public ConnectionSpeedNetworkCallbackRegistrar get() {
    // No provider result is cached, so a fresh registrar is produced per call.
    return newInstance(contextProvider.get(), configProvider.get(), connectionSpeedHelperProvider.get(), connectionSpeedProvider.get());
  }

  public static ConnectionSpeedNetworkCallbackRegistrar_Factory create(
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<ConnectionSpeedHelper> connectionSpeedHelperProvider,
      Provider<ConnectionSpeedProvider> connectionSpeedProvider) {
    return new ConnectionSpeedNetworkCallbackRegistrar_Factory(contextProvider, configProvider, connectionSpeedHelperProvider, connectionSpeedProvider);
  }

  public static ConnectionSpeedNetworkCallbackRegistrar newInstance(Context context, Config config,
      ConnectionSpeedHelper connectionSpeedHelper, ConnectionSpeedProvider connectionSpeedProvider) {
    return new ConnectionSpeedNetworkCallbackRegistrar(context, config, connectionSpeedHelper, connectionSpeedProvider);
  }
}
