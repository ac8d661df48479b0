package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

/**
 * Builds a new PlayerStatisticsViewModel on every get(). It takes a saved-state handle and a
 * repository from the providers and caches nothing.
 */
public final class PlayerStatisticsViewModel_Factory implements a_2<PlayerStatisticsViewModel> {
  private final a_2<SavedStateHandle> saveStateProvider;

  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  public PlayerStatisticsViewModel_Factory(a_2<SavedStateHandle> saveStateProvider,
      a_2<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayerStatisticsViewModel get() {
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static PlayerStatisticsViewModel_Factory create(
      a_2<SavedStateHandle> saveStateProvider, a_2<WidgetRepositoryProvider> repositoryProvider) {
    return new PlayerStatisticsViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * Arguments follow the constructor's order: saved state first, then repository.
   */
  public static PlayerStatisticsViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new PlayerStatisticsViewModel(saveState, repository);
  }
}
