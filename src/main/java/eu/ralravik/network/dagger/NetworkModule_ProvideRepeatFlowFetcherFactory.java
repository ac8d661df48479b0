package eu.ralravik.network.dagger;

import eu.ralravik.network.downloader.FlowFetcher;
import eu.ralravik.network.downloader.RepeatFlowFetcher;

import nh.b_2;

import xi.a_2;

/**
 * Wraps NetworkModule.provideRepeatFlowFetcher. It adds no caching of its own.
 */
public final class NetworkModule_ProvideRepeatFlowFetcherFactory implements a_2 {
  private final NetworkModule module;

  private final a_2<FlowFetcher> flowFetcherProvider;

  public NetworkModule_ProvideRepeatFlowFetcherFactory(NetworkModule module,
      a_2<FlowFetcher> flowFetcherProvider) {
    this.module = module;
    this.flowFetcherProvider = flowFetcherProvider;
  }

  @Override
  public RepeatFlowFetcher get() {
    // FlowFetcher is resolved on each call and handed to the module to build the repeating
    // variant.
    return provideRepeatFlowFetcher(module, flowFetcherProvider.get());
  }

  public static NetworkModule_ProvideRepeatFlowFetcherFactory create(NetworkModule module,
      a_2<FlowFetcher> flowFetcherProvider) {
    return new NetworkModule_ProvideRepeatFlowFetcherFactory(module, flowFetcherProvider);
  }

  public static RepeatFlowFetcher provideRepeatFlowFetcher(NetworkModule instance,
      FlowFetcher flowFetcher) {
    return b_2.c(instance.provideRepeatFlowFetcher(flowFetcher));
  }
}
