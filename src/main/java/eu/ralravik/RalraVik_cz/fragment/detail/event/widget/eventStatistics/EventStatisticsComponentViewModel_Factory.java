/*
 * Builds EventStatisticsComponentViewModel objects for Dagger. The factory holds two providers,
 * and each get() call asks both for a current value. It then hands those values to newInstance,
 * which calls the constructor with the saved state first and the repository second.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventStatisticsComponentViewModel_Factory implements Factory<EventStatisticsComponentViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public EventStatisticsComponentViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached, so every call constructs a new view model from whatever the two providers
   * return at that moment.
   */
  @Override
  public EventStatisticsComponentViewModel get() {
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static EventStatisticsComponentViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new EventStatisticsComponentViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static EventStatisticsComponentViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new EventStatisticsComponentViewModel(saveState, repository);
  }
}
