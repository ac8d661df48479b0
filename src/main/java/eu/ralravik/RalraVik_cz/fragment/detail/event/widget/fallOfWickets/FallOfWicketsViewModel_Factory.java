package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

/**
 * Builds FallOfWicketsViewModel from two providers. It holds the providers, not the values they
 * supply.
 */
public final class FallOfWicketsViewModel_Factory implements a_2 {
  private final a_2<SavedStateHandle> saveStateProvider;

  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  public FallOfWicketsViewModel_Factory(a_2<SavedStateHandle> saveStateProvider,
      a_2<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FallOfWicketsViewModel get() {
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static FallOfWicketsViewModel_Factory create(a_2<SavedStateHandle> saveStateProvider,
      a_2<WidgetRepositoryProvider> repositoryProvider) {
    return new FallOfWicketsViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * Static, so a view model can be built without a factory instance. Arguments are passed straight
   * through.
   */
  public static FallOfWicketsViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new FallOfWicketsViewModel(saveState, repository);
  }
}
