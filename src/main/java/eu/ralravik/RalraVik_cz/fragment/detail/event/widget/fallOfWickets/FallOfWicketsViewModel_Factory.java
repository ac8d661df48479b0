/*
 * Creates FallOfWicketsViewModel instances from a SavedStateHandle provider and a
 * WidgetRepositoryProvider provider. create() stores the providers, and get() builds the view
 * model.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FallOfWicketsViewModel_Factory implements Factory<FallOfWicketsViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public FallOfWicketsViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FallOfWicketsViewModel get() {
    // Saved state is read first and the repository second, and every call yields a new view model.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static FallOfWicketsViewModel_Factory create(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new FallOfWicketsViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold a SavedStateHandle and a repository.
   */
  public static FallOfWicketsViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new FallOfWicketsViewModel(saveState, repository);
  }
}
