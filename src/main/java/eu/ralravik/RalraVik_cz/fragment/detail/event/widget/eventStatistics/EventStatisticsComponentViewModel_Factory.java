package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

/**
 * Builds a new EventStatisticsComponentViewModel on every get(). No instance is kept here.
 */
public final class EventStatisticsComponentViewModel_Factory implements a_2<EventStatisticsComponentViewModel> {
  private final a_2<SavedStateHandle> saveStateProvider;

  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  public EventStatisticsComponentViewModel_Factory(a_2<SavedStateHandle> saveStateProvider,
      a_2<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventStatisticsComponentViewModel get() {
    // Each call asks both providers again, so every view model gets whatever they hand out at that
    // moment.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static EventStatisticsComponentViewModel_Factory create(
      a_2<SavedStateHandle> saveStateProvider,
      a_2<WidgetRepositoryProvider> repositoryProvider) {
    return new EventStatisticsComponentViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * The saved state comes first and the repository second, in the constructor's order.
   */
  public static EventStatisticsComponentViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new EventStatisticsComponentViewModel(saveState, repository);
  }
}
