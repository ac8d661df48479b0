/*
 * Exposes NetworkModule.provideRepeatFlowFetcher as a Dagger factory that wraps a FlowFetcher into
 * a RepeatFlowFetcher. get() resolves the FlowFetcher provider on each call and passes it with the
 * module to the static helper, which calls the module method and throws NullPointerException on a
 * null result.
 */
package eu.ralravik.network.dagger;

import dagger.internal.Factory;
import eu.ralravik.network.downloader.FlowFetcher;
import eu.ralravik.network.downloader.RepeatFlowFetcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRepeatFlowFetcherFactory implements Factory<RepeatFlowFetcher> {
  private final NetworkModule module;

  private final Provider<FlowFetcher> flowFetcherProvider;

  public NetworkModule_ProvideRepeatFlowFetcherFactory(NetworkModule module,
      Provider<FlowFetcher> flowFetcherProvider) {
    this.module = module;
    this.flowFetcherProvider = flowFetcherProvider;
  }

  @Override
  public RepeatFlowFetcher get() {
    return provideRepeatFlowFetcher(module, flowFetcherProvider.get());
  }

  public static NetworkModule_ProvideRepeatFlowFetcherFactory create(NetworkModule module,
      Provider<FlowFetcher> flowFetcherProvider) {
    return new NetworkModule_ProvideRepeatFlowFetcherFactory(module, flowFetcherProvider);
  }

  /**
   * Static, so the component can call it directly with ready values and skip this factory object.
   */
  public static RepeatFlowFetcher provideRepeatFlowFetcher(NetworkModule instance,
      FlowFetcher flowFetcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepeatFlowFetcher(flowFetcher));
  }
}
