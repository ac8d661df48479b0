/*
 * Supplies ConnectionSpeedProviderWrapper objects to Dagger by combining a ConnectionSpeedProvider
 * with a coroutine dispatcher and a coroutine scope. get() pulls one value from each of the three
 * providers and passes them to newInstance. create() wraps providers into a factory, and
 * newInstance() builds the wrapper from values already in hand.
 */
package eu.ralravik.network.connectivity;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class ConnectionSpeedProviderWrapper_Factory implements Factory<ConnectionSpeedProviderWrapper> {
  private final Provider<ConnectionSpeedProvider> connectionSpeedProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Passed as mainScope to the constructor. The field carries no qualifier, so which scope arrives
   * is decided by the CoroutineScope binding in the component.
   */
  private final Provider<CoroutineScope> mainScopeProvider;

  public ConnectionSpeedProviderWrapper_Factory(
      Provider<ConnectionSpeedProvider> connectionSpeedProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> mainScopeProvider) {
    this.connectionSpeedProvider = connectionSpeedProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.mainScopeProvider = mainScopeProvider;
  }

  @Override
  public ConnectionSpeedProviderWrapper get() {
    // The three dependencies are fetched in constructor order. CoroutineDispatcher and CoroutineScope are distinct types,
    // so swapping them fails to compile.
    return newInstance(connectionSpeedProvider.get(), coroutineDispatcherProvider.get(), mainScopeProvider.get());
  }

  public static ConnectionSpeedProviderWrapper_Factory create(
      Provider<ConnectionSpeedProvider> connectionSpeedProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> mainScopeProvider) {
    return new ConnectionSpeedProviderWrapper_Factory(connectionSpeedProvider, coroutineDispatcherProvider, mainScopeProvider);
  }

  /**
   * Takes plain values, so callers can build the wrapper without Dagger, for example in tests.
   */
  public static ConnectionSpeedProviderWrapper newInstance(
      ConnectionSpeedProvider connectionSpeedProvider,
      CoroutineDispatcher coroutineDispatcher, CoroutineScope mainScope) {
    return new ConnectionSpeedProviderWrapper(connectionSpeedProvider, coroutineDispatcher, mainScope);
  }
}
