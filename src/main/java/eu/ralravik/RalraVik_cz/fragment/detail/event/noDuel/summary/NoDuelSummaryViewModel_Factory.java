/*
 * Builds NoDuelSummaryViewModel instances for the dependency graph. create wraps the two providers
 * in a factory. get reads one SavedStateHandle and one WidgetRepositoryProvider from them and
 * hands both to newInstance, which calls the constructor.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.summary;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoDuelSummaryViewModel_Factory implements Factory<NoDuelSummaryViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public NoDuelSummaryViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoDuelSummaryViewModel get() {
    // Both providers are read on every call, so each get yields a new view model, and the argument
    // order must match the constructor's.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static NoDuelSummaryViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new NoDuelSummaryViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static NoDuelSummaryViewModel newInstance(SavedStateHandle saveStateHandle,
      WidgetRepositoryProvider repository) {
    return new NoDuelSummaryViewModel(saveStateHandle, repository);
  }
}
