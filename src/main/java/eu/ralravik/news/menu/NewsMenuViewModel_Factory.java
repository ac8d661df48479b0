/*
 * Supplies NewsMenuViewModel objects for dependency injection. The create method wraps two
 * providers in a factory, and get asks each one for a value and hands both to newInstance. The
 * newInstance method does the actual construction and can be called directly when the
 * SavedStateHandle and repository are already available.
 */
package eu.ralravik.news.menu;

import dagger.internal.Factory;
import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import javax.inject.Provider;

/**
 * Builds a NewsMenuViewModel from two Provider sources; each get call constructs a fresh view model
 * instead of reusing one.
 */
public final class NewsMenuViewModel_Factory implements Factory<NewsMenuViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<NewsRepositoryProvider> repositoryProvider;

  public NewsMenuViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsMenuViewModel get() {
    // Providers are queried anew on each call, save state first, so every view model gets values
    // current at that moment.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static NewsMenuViewModel_Factory create(Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    return new NewsMenuViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static NewsMenuViewModel newInstance(SavedStateHandle saveState,
      NewsRepositoryProvider repository) {
    return new NewsMenuViewModel(saveState, repository);
  }
}
