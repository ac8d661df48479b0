package eu.ralravik.network.dagger;

import eu.ralravik.network.downloader.AsyncDownloader;
import eu.ralravik.network.downloader.Downloader;

import nh.b_2;

import xi.a_2;

/**
 * Wraps NetworkModule.provideDownloader. It adds no caching of its own.
 */
public final class NetworkModule_ProvideDownloaderFactory implements a_2 {
  private final NetworkModule module;

  private final a_2<AsyncDownloader> asyncDownloaderProvider;

  public NetworkModule_ProvideDownloaderFactory(NetworkModule module,
      a_2<AsyncDownloader> asyncDownloaderProvider) {
    this.module = module;
    this.asyncDownloaderProvider = asyncDownloaderProvider;
  }

  @Override
  public Downloader get() {
    // AsyncDownloader is resolved on each call before the module builds the Downloader from it.
    return provideDownloader(module, asyncDownloaderProvider.get());
  }

  public static NetworkModule_ProvideDownloaderFactory create(NetworkModule module,
      a_2<AsyncDownloader> asyncDownloaderProvider) {
    return new NetworkModule_ProvideDownloaderFactory(module, asyncDownloaderProvider);
  }

  public static Downloader provideDownloader(NetworkModule instance,
      AsyncDownloader asyncDownloader) {
    return b_2.c(instance.provideDownloader(asyncDownloader));
  }
}
