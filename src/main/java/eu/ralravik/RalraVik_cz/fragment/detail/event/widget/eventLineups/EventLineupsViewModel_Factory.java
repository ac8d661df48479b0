/*
 * Creates EventLineupsViewModel instances for the dependency graph from a WidgetRepositoryProvider
 * and a SavedStateHandle. Unlike the head-to-head factory, the repository comes first here,
 * matching this ViewModel's constructor.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventLineupsViewModel_Factory implements Factory<EventLineupsViewModel> {
  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  private final Provider<SavedStateHandle> saveStateProvider;

  public EventLineupsViewModel_Factory(Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  @Override
  public EventLineupsViewModel get() {
    // Every call fetches both values anew and returns a new ViewModel; this factory holds no
    // instance.
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static EventLineupsViewModel_Factory create(
      Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    return new EventLineupsViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  /**
   * Builds the ViewModel from values already in hand; the parameter order, repository then
   * saveState, must match the constructor.
   */
  public static EventLineupsViewModel newInstance(WidgetRepositoryProvider repository,
      SavedStateHandle saveState) {
    return new EventLineupsViewModel(repository, saveState);
  }
}
