/*
 * Builds EventSummaryMatchHistoryViewModel instances for Dagger. The two Provider fields are set
 * once in the constructor, and each get() call takes a SavedStateHandle and a
 * WidgetRepositoryProvider from them and passes both to newInstance, which calls the view model
 * constructor with the saved state first.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchHistory;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventSummaryMatchHistoryViewModel_Factory implements Factory<EventSummaryMatchHistoryViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public EventSummaryMatchHistoryViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventSummaryMatchHistoryViewModel get() {
    // The providers are read again on every call, so whether the dependencies are shared or newly
    // made is decided by how each Provider is bound, not here.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static EventSummaryMatchHistoryViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new EventSummaryMatchHistoryViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static EventSummaryMatchHistoryViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repositoryProvider) {
    return new EventSummaryMatchHistoryViewModel(saveState, repositoryProvider);
  }
}
