/*
 * Builds ConnectivityNetworkResolver objects for Dagger from an Android Context and the app's
 * Dispatchers holder. get() resolves both providers each time it is called and passes them to
 * newInstance, which calls the constructor. create() and newInstance() offer the same construction
 * with providers or with ready values.
 */
package eu.ralravik.network.connectivity;

import dagger.internal.Factory;
import android.content.Context;

import eu.ralravik.core.Dispatchers;

import javax.inject.Provider;

public final class ConnectivityNetworkResolver_Factory implements Factory<ConnectivityNetworkResolver> {
  private final Provider<Context> contextProvider;

  /**
   * This Dispatchers is eu.ralravik.core.Dispatchers, not kotlinx.coroutines.Dispatchers.
   */
  private final Provider<Dispatchers> dispatchersProvider;

  public ConnectivityNetworkResolver_Factory(Provider<Context> contextProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ConnectivityNetworkResolver get() {
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static ConnectivityNetworkResolver_Factory create(Provider<Context> contextProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new ConnectivityNetworkResolver_Factory(contextProvider, dispatchersProvider);
  }

  public static ConnectivityNetworkResolver newInstance(Context context, Dispatchers dispatchers) {
    return new ConnectivityNetworkResolver(context, dispatchers);
  }
}
