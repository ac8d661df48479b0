/*
 * Builds EventLiveCommentsViewModel objects from two Dagger providers, one for a SavedStateHandle
 * and one for a WidgetRepositoryProvider. Each get() call asks both providers for a value and
 * hands them to newInstance in constructor order: saved state first, then the repository.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventLiveCommentsViewModel_Factory implements Factory<EventLiveCommentsViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public EventLiveCommentsViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventLiveCommentsViewModel get() {
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static EventLiveCommentsViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new EventLiveCommentsViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * Skips the providers entirely, so code that already holds both values can build the view model
   * directly.
   */
  public static EventLiveCommentsViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new EventLiveCommentsViewModel(saveState, repository);
  }
}
