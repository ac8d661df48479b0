/*
 * Builds SummaryResultsViewModel instances from two providers, one for a SavedStateHandle and one
 * for a WidgetRepositoryProvider. create() only wraps the providers, and nothing is built until
 * get() runs.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SummaryResultsViewModel_Factory implements Factory<SummaryResultsViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public SummaryResultsViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SummaryResultsViewModel get() {
    // Each call pulls a fresh value from both providers, saved state first, and returns a new view
    // model. Nothing is cached here.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static SummaryResultsViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new SummaryResultsViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * Static path that calls the constructor directly, for callers that already hold both
   * dependencies.
   */
  public static SummaryResultsViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new SummaryResultsViewModel(saveState, repository);
  }
}
