/*
 * Builds EventFsNewsViewModel objects from two Dagger providers, one for a SavedStateHandle and
 * one for a NewsRepositoryProvider. Each get() call asks both providers for a value and passes
 * them to newInstance, so the view model lives only as long as the scope those providers give.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventFsNewsViewModel_Factory implements Factory<EventFsNewsViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<NewsRepositoryProvider> repositoryProvider;

  public EventFsNewsViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventFsNewsViewModel get() {
    // Saved state comes first and the repository second, matching the view model constructor's
    // parameter order.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static EventFsNewsViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<NewsRepositoryProvider> repositoryProvider) {
    return new EventFsNewsViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static EventFsNewsViewModel newInstance(SavedStateHandle saveState,
      NewsRepositoryProvider repository) {
    return new EventFsNewsViewModel(saveState, repository);
  }
}
