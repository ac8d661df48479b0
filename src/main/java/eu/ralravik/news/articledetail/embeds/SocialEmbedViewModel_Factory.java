/*
 * Supplies SocialEmbedViewModel instances for dependency injection. Each get() resolves a
 * SavedStateHandle and a NewsRepositoryProvider from their providers and passes them to the
 * constructor through newInstance(). create() only wraps the two providers, while newInstance()
 * serves callers that already hold the values.
 */
package eu.ralravik.news.articledetail.embeds;

import dagger.internal.Factory;
import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import javax.inject.Provider;

public final class SocialEmbedViewModel_Factory implements Factory<SocialEmbedViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<NewsRepositoryProvider> repositoryProvider;

  public SocialEmbedViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialEmbedViewModel get() {
    // Resolution happens on each call, so nothing is fetched when the factory is built.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static SocialEmbedViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    return new SocialEmbedViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static SocialEmbedViewModel newInstance(SavedStateHandle saveStateHandle,
      NewsRepositoryProvider repositoryProvider) {
    return new SocialEmbedViewModel(saveStateHandle, repositoryProvider);
  }
}
