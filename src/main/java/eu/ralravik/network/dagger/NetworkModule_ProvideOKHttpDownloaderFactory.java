/*
 * Exposes NetworkModule.provideOKHttpDownloader as a Dagger factory that turns a RequestExecutor
 * into an OkHttpDownloader. get() resolves the RequestExecutor provider, then calls the module
 * method through the static helper, which null-checks the result.
 */
package eu.ralravik.network.dagger;

import dagger.internal.Factory;
import eu.ralravik.network.downloader.OkHttpDownloader;
import eu.ralravik.network.downloader.RequestExecutor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOKHttpDownloaderFactory implements Factory<OkHttpDownloader> {
  private final NetworkModule module;

  private final Provider<RequestExecutor> requestExecutorProvider;

  public NetworkModule_ProvideOKHttpDownloaderFactory(NetworkModule module,
      Provider<RequestExecutor> requestExecutorProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
  }

  @Override
  public OkHttpDownloader get() {
    // Resolving requestExecutorProvider runs whatever builds the RequestExecutor before the module
    // method is entered.
    return provideOKHttpDownloader(module, requestExecutorProvider.get());
  }

  public static NetworkModule_ProvideOKHttpDownloaderFactory create(NetworkModule module,
      Provider<RequestExecutor> requestExecutorProvider) {
    return new NetworkModule_ProvideOKHttpDownloaderFactory(module, requestExecutorProvider);
  }

  public static OkHttpDownloader provideOKHttpDownloader(NetworkModule instance,
      RequestExecutor requestExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOKHttpDownloader(requestExecutor));
  }
}
