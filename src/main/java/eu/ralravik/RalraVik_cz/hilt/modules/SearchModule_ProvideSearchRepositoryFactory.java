package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.view.search.SearchRepository;
import eu.ralravik.core.config.Config;
import eu.ralravik.network.downloader.AsyncDownloader;

import nh.b_2;

import xi.a_2;

/**
 * Has no module field, because SearchModule is reached through its single INSTANCE. Only the
 * downloader and the config are injected.
 */
public final class SearchModule_ProvideSearchRepositoryFactory implements a_2 {
  private final a_2<AsyncDownloader> asyncDownloaderProvider;

  private final a_2<Config> configProvider;

  public SearchModule_ProvideSearchRepositoryFactory(
      a_2<AsyncDownloader> asyncDownloaderProvider, a_2<Config> configProvider) {
    this.asyncDownloaderProvider = asyncDownloaderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SearchRepository get() {
    // Both providers are read on every call, and nothing is cached here. Each get() goes back to
    // the module for its repository.
    return provideSearchRepository(asyncDownloaderProvider.get(), configProvider.get());
  }

  public static SearchModule_ProvideSearchRepositoryFactory create(
      a_2<AsyncDownloader> asyncDownloaderProvider, a_2<Config> configProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(asyncDownloaderProvider, configProvider);
  }

  public static SearchRepository provideSearchRepository(AsyncDownloader asyncDownloader,
      Config config) {
    return b_2.c(SearchModule.INSTANCE.provideSearchRepository(asyncDownloader, config));
  }
}
