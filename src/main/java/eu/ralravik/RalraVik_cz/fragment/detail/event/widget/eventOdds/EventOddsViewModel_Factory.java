/*
 * Creates EventOddsViewModel for Dagger from a widget repository provider and a SavedStateHandle.
 * get() fetches both values and forwards them to newInstance, which calls the constructor, so
 * every get() yields a new view model. create only stores the providers.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventOddsViewModel_Factory implements Factory<EventOddsViewModel> {
  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  private final Provider<SavedStateHandle> saveStateProvider;

  public EventOddsViewModel_Factory(Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  /**
   * Both providers are read again on every call, so no value is cached between instances.
   */
  @Override
  public EventOddsViewModel get() {
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static EventOddsViewModel_Factory create(
      Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    return new EventOddsViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold them.
   */
  public static EventOddsViewModel newInstance(WidgetRepositoryProvider repository,
      SavedStateHandle saveState) {
    return new EventOddsViewModel(repository, saveState);
  }
}
