/*
 * Builds EventPreviewViewModel instances for Dagger. It holds providers for a
 * WidgetRepositoryProvider and a SavedStateHandle and reads both on each get() call. Unlike the
 * other factories in this document, it takes the repository first and the saved state second,
 * which matches the view model constructor that newInstance calls.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventPreviewViewModel_Factory implements Factory<EventPreviewViewModel> {
  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  private final Provider<SavedStateHandle> saveStateProvider;

  public EventPreviewViewModel_Factory(Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  @Override
  public EventPreviewViewModel get() {
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static EventPreviewViewModel_Factory create(
      Provider<WidgetRepositoryProvider> repositoryProvider, Provider<SavedStateHandle> saveStateProvider) {
    return new EventPreviewViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can be used without going through the
   * providers.
   */
  public static EventPreviewViewModel newInstance(WidgetRepositoryProvider repositoryProvider,
      SavedStateHandle saveState) {
    return new EventPreviewViewModel(repositoryProvider, saveState);
  }
}
