package eu.ralravik.network.dagger;

import eu.ralravik.network.downloader.AsyncDownloader;
import eu.ralravik.network.downloader.OkHttpDownloader;

import nh.b_2;

import xi.a_2;

/**
 * Wraps NetworkModule.provideAsyncDownloader. Each get() fetches the downloader again.
 */
public final class NetworkModule_ProvideAsyncDownloaderFactory implements a_2 {
  private final NetworkModule module;

  private final a_2<OkHttpDownloader> okHttpDownloaderProvider;

  public NetworkModule_ProvideAsyncDownloaderFactory(NetworkModule module,
      a_2<OkHttpDownloader> okHttpDownloaderProvider) {
    this.module = module;
    this.okHttpDownloaderProvider = okHttpDownloaderProvider;
  }

  @Override
  public AsyncDownloader get() {
    // Unlike the request executor factory, this resolves OkHttpDownloader eagerly, before the
    // module method runs.
    return provideAsyncDownloader(module, okHttpDownloaderProvider.get());
  }

  public static NetworkModule_ProvideAsyncDownloaderFactory create(NetworkModule module,
      a_2<OkHttpDownloader> okHttpDownloaderProvider) {
    return new NetworkModule_ProvideAsyncDownloaderFactory(module, okHttpDownloaderProvider);
  }

  public static AsyncDownloader provideAsyncDownloader(NetworkModule instance,
      OkHttpDownloader okHttpDownloader) {
    return b_2.c(instance.provideAsyncDownloader(okHttpDownloader));
  }
}
