package eu.ralravik.news.list;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import xi.a_2;

/**
 * Builds a NewsListViewModel from two a_2 sources; each get call constructs a fresh view model
 * instead of reusing one.
 */
public final class NewsListViewModel_Factory implements a_2<NewsListViewModel> {
  private final a_2<SavedStateHandle> saveStateProvider;

  private final a_2<NewsRepositoryProvider> repositoryProvider;

  public NewsListViewModel_Factory(a_2<SavedStateHandle> saveStateProvider,
      a_2<NewsRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsListViewModel get() {
    // Both sources are read on every call, saved state first, then repository, matching the
    // constructor's order.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static NewsListViewModel_Factory create(a_2<SavedStateHandle> saveStateProvider,
      a_2<NewsRepositoryProvider> repositoryProvider) {
    return new NewsListViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static NewsListViewModel newInstance(SavedStateHandle saveState,
      NewsRepositoryProvider repository) {
    return new NewsListViewModel(saveState, repository);
  }
}
