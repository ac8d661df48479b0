/*
 * Wraps NetworkModule.provideAsyncDownloader as a Dagger factory that turns an OkHttpDownloader
 * into an AsyncDownloader. get() resolves the OkHttpDownloader provider, then calls the module
 * method through the static helper, which throws NullPointerException if the module returns null.
 */
package eu.ralravik.network.dagger;

import dagger.internal.Factory;
import eu.ralravik.network.downloader.AsyncDownloader;
import eu.ralravik.network.downloader.OkHttpDownloader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAsyncDownloaderFactory implements Factory<AsyncDownloader> {
  private final NetworkModule module;

  private final Provider<OkHttpDownloader> okHttpDownloaderProvider;

  public NetworkModule_ProvideAsyncDownloaderFactory(NetworkModule module,
      Provider<OkHttpDownloader> okHttpDownloaderProvider) {
    this.module = module;
    this.okHttpDownloaderProvider = okHttpDownloaderProvider;
  }

  @Override
  public AsyncDownloader get() {
    // Unlike the request-executor factory, the dependency is resolved eagerly here, so an
    // OkHttpDownloader is built before the module method runs.
    return provideAsyncDownloader(module, okHttpDownloaderProvider.get());
  }

  public static NetworkModule_ProvideAsyncDownloaderFactory create(NetworkModule module,
      Provider<OkHttpDownloader> okHttpDownloaderProvider) {
    return new NetworkModule_ProvideAsyncDownloaderFactory(module, okHttpDownloaderProvider);
  }

  public static AsyncDownloader provideAsyncDownloader(NetworkModule instance,
      OkHttpDownloader okHttpDownloader) {
    return Preconditions.checkNotNullFromProvides(instance.provideAsyncDownloader(okHttpDownloader));
  }
}
