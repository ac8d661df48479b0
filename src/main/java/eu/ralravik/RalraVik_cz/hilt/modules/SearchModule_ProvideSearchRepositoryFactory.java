/*
 * Produces a SearchRepository from an AsyncDownloader and a Config. Unlike the factories that hold
 * a module instance, this one calls SearchModule.INSTANCE, a static instance of the module. As a
 * result, create needs only the two providers.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.view.search.SearchRepository;
import eu.ralravik.core.config.Config;
import eu.ralravik.network.downloader.AsyncDownloader;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<AsyncDownloader> asyncDownloaderProvider;

  private final Provider<Config> configProvider;

  public SearchModule_ProvideSearchRepositoryFactory(
      Provider<AsyncDownloader> asyncDownloaderProvider, Provider<Config> configProvider) {
    this.asyncDownloaderProvider = asyncDownloaderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(asyncDownloaderProvider.get(), configProvider.get());
  }

  public static SearchModule_ProvideSearchRepositoryFactory create(
      Provider<AsyncDownloader> asyncDownloaderProvider, Provider<Config> configProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(asyncDownloaderProvider, configProvider);
  }

  public static SearchRepository provideSearchRepository(AsyncDownloader asyncDownloader,
      Config config) {
    // A null return from the module fails here with a NullPointerException rather than later, at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchRepository(asyncDownloader, config));
  }
}
