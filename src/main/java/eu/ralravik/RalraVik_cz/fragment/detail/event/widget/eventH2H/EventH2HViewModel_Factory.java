/*
 * Builds EventH2HViewModel instances for the dependency graph. It pulls a SavedStateHandle and a
 * WidgetRepositoryProvider from two Providers and passes them to the ViewModel's constructor, save
 * state first.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventH2HViewModel_Factory implements Factory<EventH2HViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public EventH2HViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventH2HViewModel get() {
    // Each get() fetches fresh values from both Providers and constructs a new ViewModel; no
    // instance is cached here.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static EventH2HViewModel_Factory create(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new EventH2HViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the ViewModel without Providers; the
   * argument order matches the constructor.
   */
  public static EventH2HViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new EventH2HViewModel(saveState, repository);
  }
}
