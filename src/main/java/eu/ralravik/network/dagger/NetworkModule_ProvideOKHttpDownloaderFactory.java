package eu.ralravik.network.dagger;

import eu.ralravik.network.downloader.OkHttpDownloader;
import eu.ralravik.network.downloader.RequestExecutor;

import nh.b_2;

import xi.a_2;

/**
 * Wraps NetworkModule.provideOKHttpDownloader. Each get() fetches the executor again.
 */
public final class NetworkModule_ProvideOKHttpDownloaderFactory implements a_2 {
  private final NetworkModule module;

  private final a_2<RequestExecutor> requestExecutorProvider;

  public NetworkModule_ProvideOKHttpDownloaderFactory(NetworkModule module,
      a_2<RequestExecutor> requestExecutorProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
  }

  @Override
  public OkHttpDownloader get() {
    // RequestExecutor is resolved eagerly here, before the module wraps it in an OkHttpDownloader.
    return provideOKHttpDownloader(module, requestExecutorProvider.get());
  }

  public static NetworkModule_ProvideOKHttpDownloaderFactory create(NetworkModule module,
      a_2<RequestExecutor> requestExecutorProvider) {
    return new NetworkModule_ProvideOKHttpDownloaderFactory(module, requestExecutorProvider);
  }

  public static OkHttpDownloader provideOKHttpDownloader(NetworkModule instance,
      RequestExecutor requestExecutor) {
    return b_2.c(instance.provideOKHttpDownloader(requestExecutor));
  }
}
