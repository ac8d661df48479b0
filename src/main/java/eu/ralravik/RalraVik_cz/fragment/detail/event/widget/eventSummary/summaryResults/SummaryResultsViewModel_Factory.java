package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

/**
 * Builds SummaryResultsViewModel from two providers. It holds the providers, not the values they
 * supply.
 */
public final class SummaryResultsViewModel_Factory implements a_2 {
  private final a_2<SavedStateHandle> saveStateProvider;

  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  public SummaryResultsViewModel_Factory(a_2<SavedStateHandle> saveStateProvider,
      a_2<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SummaryResultsViewModel get() {
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static SummaryResultsViewModel_Factory create(
      a_2<SavedStateHandle> saveStateProvider,
      a_2<WidgetRepositoryProvider> repositoryProvider) {
    return new SummaryResultsViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * Static, so a view model can be built without a factory instance. Arguments are passed straight
   * through.
   */
  public static SummaryResultsViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new SummaryResultsViewModel(saveState, repository);
  }
}
