package eu.ralravik.network.connectivity;

import android.content.Context;

import xi.a_2;

/**
 * Every get() yields a new ConnectionSpeedProvider. Sharing one instance is left to the wiring.
 */
public final class ConnectionSpeedProvider_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<ConnectionSpeedHelper> connectionSpeedHelperProvider;

  public ConnectionSpeedProvider_Factory(a_2<Context> contextProvider,
      a_2<ConnectionSpeedHelper> connectionSpeedHelperProvider) {
    this.contextProvider = contextProvider;
    this.connectionSpeedHelperProvider = connectionSpeedHelperProvider;
  }

  @Override
  public ConnectionSpeedProvider get() {
    // Context and helper are fetched on each call, in constructor order.
    return newInstance(contextProvider.get(), connectionSpeedHelperProvider.get());
  }

  public static ConnectionSpeedProvider_Factory create(a_2<Context> contextProvider,
      a_2<ConnectionSpeedHelper> connectionSpeedHelperProvider) {
    return new ConnectionSpeedProvider_Factory(contextProvider, connectionSpeedHelperProvider);
  }

  public static ConnectionSpeedProvider newInstance(Context context,
      ConnectionSpeedHelper connectionSpeedHelper) {
    return new ConnectionSpeedProvider(context, connectionSpeedHelper);
  }
}
