/*
 * Exposes NetworkModule.provideDownloader as a Dagger factory for Downloader, built on an
 * AsyncDownloader. get() obtains the AsyncDownloader from its provider and passes it with the
 * module to the static helper, which calls the module method and null-checks its result.
 */
package eu.ralravik.network.dagger;

import dagger.internal.Factory;
import eu.ralravik.network.downloader.AsyncDownloader;
import eu.ralravik.network.downloader.Downloader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDownloaderFactory implements Factory<Downloader> {
  private final NetworkModule module;

  private final Provider<AsyncDownloader> asyncDownloaderProvider;

  public NetworkModule_ProvideDownloaderFactory(NetworkModule module,
      Provider<AsyncDownloader> asyncDownloaderProvider) {
    this.module = module;
    this.asyncDownloaderProvider = asyncDownloaderProvider;
  }

  @Override
  public Downloader get() {
    // Among these module factories the chain runs from RequestExecutor to OkHttpDownloader to
    // AsyncDownloader to Downloader, with each link supplied by one factory.
    return provideDownloader(module, asyncDownloaderProvider.get());
  }

  public static NetworkModule_ProvideDownloaderFactory create(NetworkModule module,
      Provider<AsyncDownloader> asyncDownloaderProvider) {
    return new NetworkModule_ProvideDownloaderFactory(module, asyncDownloaderProvider);
  }

  public static Downloader provideDownloader(NetworkModule instance,
      AsyncDownloader asyncDownloader) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloader(asyncDownloader));
  }
}
