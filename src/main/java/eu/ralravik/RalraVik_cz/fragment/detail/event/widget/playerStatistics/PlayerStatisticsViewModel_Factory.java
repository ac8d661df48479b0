/*
 * Builds PlayerStatisticsViewModel instances from a SavedStateHandle provider and a
 * WidgetRepositoryProvider provider. get takes one value from each provider per call and passes
 * them to newInstance, so each call returns a new view model.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerStatisticsViewModel_Factory implements Factory<PlayerStatisticsViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public PlayerStatisticsViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayerStatisticsViewModel get() {
    // Argument order follows the constructor: saved state first, repository second. The
    // preMatchOdds factory uses the reverse order.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static PlayerStatisticsViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider, Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new PlayerStatisticsViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * Static so that a caller already holding both values can build the view model without any
   * provider objects.
   */
  public static PlayerStatisticsViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new PlayerStatisticsViewModel(saveState, repository);
  }
}
