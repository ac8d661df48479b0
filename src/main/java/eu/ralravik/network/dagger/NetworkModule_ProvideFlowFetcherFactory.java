package eu.ralravik.network.dagger;

import eu.ralravik.network.downloader.AsyncDownloader;
import eu.ralravik.network.downloader.FlowFetcher;

import nh.b_2;

import xi.a_2;

/**
 * Wraps NetworkModule.provideFlowFetcher. It holds only the module and one dependency.
 */
public final class NetworkModule_ProvideFlowFetcherFactory implements a_2 {
  private final NetworkModule module;

  private final a_2<AsyncDownloader> asyncDownloaderProvider;

  public NetworkModule_ProvideFlowFetcherFactory(NetworkModule module,
      a_2<AsyncDownloader> asyncDownloaderProvider) {
    this.module = module;
    this.asyncDownloaderProvider = asyncDownloaderProvider;
  }

  @Override
  public FlowFetcher get() {
    // Fetches AsyncDownloader on each call. The module builds the FlowFetcher from that instance.
    return provideFlowFetcher(module, asyncDownloaderProvider.get());
  }

  public static NetworkModule_ProvideFlowFetcherFactory create(NetworkModule module,
      a_2<AsyncDownloader> asyncDownloaderProvider) {
    return new NetworkModule_ProvideFlowFetcherFactory(module, asyncDownloaderProvider);
  }

  public static FlowFetcher provideFlowFetcher(NetworkModule instance,
      AsyncDownloader asyncDownloader) {
    return b_2.c(instance.provideFlowFetcher(asyncDownloader));
  }
}
