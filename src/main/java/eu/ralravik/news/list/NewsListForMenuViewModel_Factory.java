/*
 * Supplies NewsListForMenuViewModel objects for dependency injection. The create method wraps the
 * two providers in a factory. At call time, get pulls a SavedStateHandle and a
 * NewsRepositoryProvider from those providers. The newInstance method does the construction, so a
 * caller that already holds both values can skip the providers.
 */
package eu.ralravik.news.list;

import dagger.internal.Factory;
import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import javax.inject.Provider;

/**
 * Builds a NewsListForMenuViewModel from two Provider sources; every get call constructs a new view
 * model rather than reusing one.
 */
public final class NewsListForMenuViewModel_Factory implements Factory<NewsListForMenuViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<NewsRepositoryProvider> repositoryProvider;

  public NewsListForMenuViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsListForMenuViewModel get() {
    // Both providers are asked on every call, save state first, so each view model gets whatever
    // the providers hand out at that moment.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static NewsListForMenuViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    return new NewsListForMenuViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static NewsListForMenuViewModel newInstance(SavedStateHandle saveState,
      NewsRepositoryProvider repository) {
    return new NewsListForMenuViewModel(saveState, repository);
  }
}
