/*
 * Builds NewsVideoViewModel objects for Dagger from a SavedStateHandle provider and a
 * NewsRepositoryProvider provider. create wraps the two providers. get reads one value from each
 * and passes them to newInstance, which constructs a new view model each time.
 */
package eu.ralravik.news.articledetail.video;

import dagger.internal.Factory;
import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import javax.inject.Provider;

public final class NewsVideoViewModel_Factory implements Factory<NewsVideoViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<NewsRepositoryProvider> repositoryProvider;

  public NewsVideoViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsVideoViewModel get() {
    // Both providers are resolved at every get, in constructor-argument order.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static NewsVideoViewModel_Factory create(Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    return new NewsVideoViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static NewsVideoViewModel newInstance(SavedStateHandle saveState,
      NewsRepositoryProvider repository) {
    return new NewsVideoViewModel(saveState, repository);
  }
}
