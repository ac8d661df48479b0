package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

/**
 * Creates a new EventStatisticsViewModel on every get(). Nothing is cached, and both providers are
 * asked again on each call.
 */
public final class EventStatisticsViewModel_Factory implements a_2<EventStatisticsViewModel> {
  private final a_2<SavedStateHandle> saveStateProvider;

  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  public EventStatisticsViewModel_Factory(a_2<SavedStateHandle> saveStateProvider,
      a_2<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventStatisticsViewModel get() {
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static EventStatisticsViewModel_Factory create(
      a_2<SavedStateHandle> saveStateProvider,
      a_2<WidgetRepositoryProvider> repositoryProvider) {
    return new EventStatisticsViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * The saved state comes first and the repository second, passed to the constructor unchanged.
   */
  public static EventStatisticsViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new EventStatisticsViewModel(saveState, repository);
  }
}
