package eu.ralravik.network.connectivity;

import android.content.Context;

import eu.ralravik.core.Dispatchers;

import xi.a_2;

/**
 * Builds a new ConnectivityNetworkResolver on every get() from the current Context and
 * Dispatchers.
 */
public final class ConnectivityNetworkResolver_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<Dispatchers> dispatchersProvider;

  public ConnectivityNetworkResolver_Factory(a_2<Context> contextProvider,
      a_2<Dispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ConnectivityNetworkResolver get() {
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static ConnectivityNetworkResolver_Factory create(a_2<Context> contextProvider,
      a_2<Dispatchers> dispatchersProvider) {
    return new ConnectivityNetworkResolver_Factory(contextProvider, dispatchersProvider);
  }

  /**
   * Static path for callers that already hold both values.
   */
  public static ConnectivityNetworkResolver newInstance(Context context, Dispatchers dispatchers) {
    return new ConnectivityNetworkResolver(context, dispatchers);
  }
}
