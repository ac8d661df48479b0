/*
 * Dagger factory that builds a NewsTrendingViewModel around a NewsRepositoryProvider. create wraps
 * the provider without calling it, and every get draws a repository and returns a new view model.
 */
package eu.ralravik.news.trending;

import dagger.internal.Factory;
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import javax.inject.Provider;

public final class NewsTrendingViewModel_Factory implements Factory<NewsTrendingViewModel> {
  private final Provider<NewsRepositoryProvider> repositoryProvider;

  public NewsTrendingViewModel_Factory(Provider<NewsRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsTrendingViewModel get() {
    // The repository is fetched again on every call, so whether view models share one repository
    // depends on how its binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static NewsTrendingViewModel_Factory create(
      Provider<NewsRepositoryProvider> repositoryProvider) {
    return new NewsTrendingViewModel_Factory(repositoryProvider);
  }

  public static NewsTrendingViewModel newInstance(NewsRepositoryProvider repository) {
    return new NewsTrendingViewModel(repository);
  }
}
