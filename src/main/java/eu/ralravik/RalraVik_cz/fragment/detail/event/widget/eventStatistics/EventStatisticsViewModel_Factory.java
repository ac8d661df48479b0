/*
 * Creates EventStatisticsViewModel objects for Dagger by pairing a SavedStateHandle provider with
 * a WidgetRepositoryProvider provider. get() reads both providers on every call and passes the
 * results to newInstance in that order.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventStatisticsViewModel_Factory implements Factory<EventStatisticsViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public EventStatisticsViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventStatisticsViewModel get() {
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static EventStatisticsViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new EventStatisticsViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * Static, so callers holding plain values rather than providers can build the view model;
   * argument order follows the constructor, with saved state first.
   */
  public static EventStatisticsViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new EventStatisticsViewModel(saveState, repository);
  }
}
