package eu.ralravik.network.connectivity;

import fm.i0_2;
import fm.m0_2;

import xi.a_2;

/**
 * Each get() builds a new wrapper around a freshly fetched ConnectionSpeedProvider.
 */
public final class ConnectionSpeedProviderWrapper_Factory implements a_2 {
  private final a_2<ConnectionSpeedProvider> connectionSpeedProvider;

  private final a_2<i0_2> coroutineDispatcherProvider;

  private final a_2<m0_2> mainScopeProvider;

  public ConnectionSpeedProviderWrapper_Factory(
      a_2<ConnectionSpeedProvider> connectionSpeedProvider,
      a_2<i0_2> coroutineDispatcherProvider,
      a_2<m0_2> mainScopeProvider) {
    this.connectionSpeedProvider = connectionSpeedProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.mainScopeProvider = mainScopeProvider;
  }

  @Override
  public ConnectionSpeedProviderWrapper get() {
    // The three dependencies are fetched in constructor order. i0_2 and m0_2 are distinct types,
    // so swapping them fails to compile.
    return newInstance(connectionSpeedProvider.get(), coroutineDispatcherProvider.get(), mainScopeProvider.get());
  }

  public static ConnectionSpeedProviderWrapper_Factory create(
      a_2<ConnectionSpeedProvider> connectionSpeedProvider,
      a_2<i0_2> coroutineDispatcherProvider,
      a_2<m0_2> mainScopeProvider) {
    return new ConnectionSpeedProviderWrapper_Factory(connectionSpeedProvider, coroutineDispatcherProvider, mainScopeProvider);
  }

  /**
   * Static path that passes the three values straight to the wrapper constructor.
   */
  public static ConnectionSpeedProviderWrapper newInstance(
      ConnectionSpeedProvider connectionSpeedProvider,
      i0_2 coroutineDispatcher, m0_2 mainScope) {
    return new ConnectionSpeedProviderWrapper(connectionSpeedProvider, coroutineDispatcher, mainScope);
  }
}
