package eu.ralravik.news.menu;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import xi.a_2;

/**
 * Builds a NewsMenuViewModel from two a_2 sources; each get call constructs a fresh view model
 * instead of reusing one.
 */
public final class NewsMenuViewModel_Factory implements a_2<NewsMenuViewModel> {
  private final a_2<SavedStateHandle> saveStateProvider;

  private final a_2<NewsRepositoryProvider> repositoryProvider;

  public NewsMenuViewModel_Factory(a_2<SavedStateHandle> saveStateProvider,
      a_2<NewsRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsMenuViewModel get() {
    // Both sources are read on every call, saved state first, then repository, matching the
    // constructor's order.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static NewsMenuViewModel_Factory create(a_2<SavedStateHandle> saveStateProvider,
      a_2<NewsRepositoryProvider> repositoryProvider) {
    return new NewsMenuViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static NewsMenuViewModel newInstance(SavedStateHandle saveState,
      NewsRepositoryProvider repository) {
    return new NewsMenuViewModel(saveState, repository);
  }
}
