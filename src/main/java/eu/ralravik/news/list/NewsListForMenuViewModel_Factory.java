package eu.ralravik.news.list;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import xi.a_2;

/**
 * Builds a NewsListForMenuViewModel from two a_2 sources; every get call constructs a new view
 * model rather than reusing one.
 */
public final class NewsListForMenuViewModel_Factory implements a_2<NewsListForMenuViewModel> {
  private final a_2<SavedStateHandle> saveStateProvider;

  private final a_2<NewsRepositoryProvider> repositoryProvider;

  public NewsListForMenuViewModel_Factory(a_2<SavedStateHandle> saveStateProvider,
      a_2<NewsRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsListForMenuViewModel get() {
    // Both sources are read again on each call, in constructor order: saved state first, then
    // repository.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static NewsListForMenuViewModel_Factory create(
      a_2<SavedStateHandle> saveStateProvider,
      a_2<NewsRepositoryProvider> repositoryProvider) {
    return new NewsListForMenuViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static NewsListForMenuViewModel newInstance(SavedStateHandle saveState,
      NewsRepositoryProvider repository) {
    return new NewsListForMenuViewModel(saveState, repository);
  }
}
