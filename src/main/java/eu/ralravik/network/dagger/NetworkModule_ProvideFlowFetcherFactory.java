/*
 * Exposes NetworkModule.provideFlowFetcher as a Dagger factory that builds a FlowFetcher from an
 * AsyncDownloader. get() resolves the AsyncDownloader provider on each call and passes it with the
 * module to the static helper, which invokes the module method and rejects null.
 */
package eu.ralravik.network.dagger;

import dagger.internal.Factory;
import eu.ralravik.network.downloader.AsyncDownloader;
import eu.ralravik.network.downloader.FlowFetcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFlowFetcherFactory implements Factory<FlowFetcher> {
  private final NetworkModule module;

  private final Provider<AsyncDownloader> asyncDownloaderProvider;

  public NetworkModule_ProvideFlowFetcherFactory(NetworkModule module,
      Provider<AsyncDownloader> asyncDownloaderProvider) {
    this.module = module;
    this.asyncDownloaderProvider = asyncDownloaderProvider;
  }

  @Override
  public FlowFetcher get() {
    // Takes the same AsyncDownloader input type as the Downloader factory, so both consume the one
    // AsyncDownloader binding.
    return provideFlowFetcher(module, asyncDownloaderProvider.get());
  }

  public static NetworkModule_ProvideFlowFetcherFactory create(NetworkModule module,
      Provider<AsyncDownloader> asyncDownloaderProvider) {
    return new NetworkModule_ProvideFlowFetcherFactory(module, asyncDownloaderProvider);
  }

  public static FlowFetcher provideFlowFetcher(NetworkModule instance,
      AsyncDownloader asyncDownloader) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowFetcher(asyncDownloader));
  }
}
