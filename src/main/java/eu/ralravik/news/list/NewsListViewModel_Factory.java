/*
 * Supplies NewsListViewModel objects for dependency injection. The create method stores the two
 * providers. Each get call reads a SavedStateHandle and a NewsRepositoryProvider from them and
 * passes both to newInstance. The newInstance method is the single place the constructor is
 * called, and it is usable directly when both values are already at hand.
 */
package eu.ralravik.news.list;

import dagger.internal.Factory;
import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import javax.inject.Provider;

/**
 * Builds a NewsListViewModel from two Provider sources; each get call constructs a fresh view model
 * instead of reusing one.
 */
public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<NewsRepositoryProvider> repositoryProvider;

  public NewsListViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsListViewModel get() {
    // Providers are resolved per call, save state before repository, so no value is cached between
    // view models.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static NewsListViewModel_Factory create(Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    return new NewsListViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static NewsListViewModel newInstance(SavedStateHandle saveState,
      NewsRepositoryProvider repository) {
    return new NewsListViewModel(saveState, repository);
  }
}
