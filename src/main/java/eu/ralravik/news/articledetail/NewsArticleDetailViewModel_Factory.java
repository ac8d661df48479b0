/*
 * Builds NewsArticleDetailViewModel for dependency injection from six providers: saved state,
 * three string lists for supported BB tags, supported social types and disabled social types, the
 * news repository provider, and config. get() resolves all six at call time and forwards them to
 * newInstance(), which calls the constructor. create() only wraps the providers in a new factory.
 */
package eu.ralravik.news.articledetail;

import dagger.internal.Factory;
import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import java.util.List;

import javax.inject.Provider;

public final class NewsArticleDetailViewModel_Factory implements Factory<NewsArticleDetailViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  /**
   * Three providers share the type Provider<List<String>>, so only argument position tells them
   * apart; swapping two of them in the constructor or create() still compiles but passes the wrong
   * list.
   */
  private final Provider<List<String>> supportedBBTagsProvider;

  private final Provider<List<String>> supportedSocialTypesProvider;

  private final Provider<List<String>> disabledSocialTypesProvider;

  private final Provider<NewsRepositoryProvider> repositoryProvider;

  private final Provider<Config> configProvider;

  public NewsArticleDetailViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<List<String>> supportedBBTagsProvider,
      Provider<List<String>> supportedSocialTypesProvider,
      Provider<List<String>> disabledSocialTypesProvider,
      Provider<NewsRepositoryProvider> repositoryProvider, Provider<Config> configProvider) {
    this.saveStateProvider = saveStateProvider;
    this.supportedBBTagsProvider = supportedBBTagsProvider;
    this.supportedSocialTypesProvider = supportedSocialTypesProvider;
    this.disabledSocialTypesProvider = disabledSocialTypesProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NewsArticleDetailViewModel get() {
    // Argument order must match the view model constructor: saved state, BB tags, supported social
    // types, disabled social types, repository, config.
    return newInstance(saveStateProvider.get(), supportedBBTagsProvider.get(), supportedSocialTypesProvider.get(), disabledSocialTypesProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static NewsArticleDetailViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<List<String>> supportedBBTagsProvider,
      Provider<List<String>> supportedSocialTypesProvider,
      Provider<List<String>> disabledSocialTypesProvider,
      Provider<NewsRepositoryProvider> repositoryProvider, Provider<Config> configProvider) {
    return new NewsArticleDetailViewModel_Factory(saveStateProvider, supportedBBTagsProvider, supportedSocialTypesProvider, disabledSocialTypesProvider, repositoryProvider, configProvider);
  }

  /**
   * Lets callers build the view model from already-resolved values without going through
   * providers.
   */
  public static NewsArticleDetailViewModel newInstance(SavedStateHandle saveStateHandle,
      List<String> supportedBBTags, List<String> supportedSocialTypes,
      List<String> disabledSocialTypes, NewsRepositoryProvider repositoryProvider, Config config) {
    return new NewsArticleDetailViewModel(saveStateHandle, supportedBBTags, supportedSocialTypes, disabledSocialTypes, repositoryProvider, config);
  }
}
