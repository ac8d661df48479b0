package eu.ralravik.news.articledetail.video;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import xi.a_2;

/**
 * Builds a NewsVideoViewModel from a saved-state handle and a news repository provider; each get()
 * call makes a new view model.
 */
public final class NewsVideoViewModel_Factory implements a_2 {
  private final a_2<SavedStateHandle> saveStateProvider;

  private final a_2<NewsRepositoryProvider> repositoryProvider;

  public NewsVideoViewModel_Factory(a_2<SavedStateHandle> saveStateProvider,
      a_2<NewsRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsVideoViewModel get() {
    // Both sources are read on every call; the argument order must match the NewsVideoViewModel
    // constructor.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static NewsVideoViewModel_Factory create(a_2<SavedStateHandle> saveStateProvider,
      a_2<NewsRepositoryProvider> repositoryProvider) {
    return new NewsVideoViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static NewsVideoViewModel newInstance(SavedStateHandle saveState,
      NewsRepositoryProvider repository) {
    return new NewsVideoViewModel(saveState, repository);
  }
}
