/*
 * Creates ConnectionSpeedProvider objects for Dagger from an Android Context and a
 * ConnectionSpeedHelper. get() reads both providers on each call and forwards them to newInstance,
 * which runs the constructor, so the factory itself keeps no instance between calls.
 */
package eu.ralravik.network.connectivity;

import dagger.internal.Factory;
import android.content.Context;

import javax.inject.Provider;

public final class ConnectionSpeedProvider_Factory implements Factory<ConnectionSpeedProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectionSpeedHelper> connectionSpeedHelperProvider;

  public ConnectionSpeedProvider_Factory(Provider<Context> contextProvider,
      Provider<ConnectionSpeedHelper> connectionSpeedHelperProvider) {
    this.contextProvider = contextProvider;
    this.connectionSpeedHelperProvider = connectionSpeedHelperProvider;
  }

  @Override
  public ConnectionSpeedProvider get() {
    // The Context is resolved before the helper. A failure in either provider propagates out of
    // get() before any ConnectionSpeedProvider is constructed.
    return newInstance(contextProvider.get(), connectionSpeedHelperProvider.get());
  }

  public static ConnectionSpeedProvider_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionSpeedHelper> connectionSpeedHelperProvider) {
    return new ConnectionSpeedProvider_Factory(contextProvider, connectionSpeedHelperProvider);
  }

  public static ConnectionSpeedProvider newInstance(Context context,
      ConnectionSpeedHelper connectionSpeedHelper) {
    return new ConnectionSpeedProvider(context, connectionSpeedHelper);
  }
}
