/*
 * Creates LiveOddsViewModel instances for Dagger from providers of a widget repository, a
 * SavedStateHandle and a LiveOddsBookmakerIdProvider. Each get call fetches one value from every
 * provider and forwards them to newInstance, which calls the constructor in the same order. The
 * static create method wires providers into a factory, and newInstance lets callers pass ready
 * values.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveOddsViewModel_Factory implements Factory<LiveOddsViewModel> {
  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  /**
   * The handle comes from whatever scope binds SavedStateHandle; this class only stores the
   * provider and reads it on each get.
   */
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<LiveOddsBookmakerIdProvider> liveOddsBookmakerIdProvider;

  public LiveOddsViewModel_Factory(Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider,
      Provider<LiveOddsBookmakerIdProvider> liveOddsBookmakerIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
    this.liveOddsBookmakerIdProvider = liveOddsBookmakerIdProvider;
  }

  @Override
  public LiveOddsViewModel get() {
    // No view model is kept here, so every call builds a new one with newly requested
    // dependencies.
    return newInstance(repositoryProvider.get(), saveStateProvider.get(), liveOddsBookmakerIdProvider.get());
  }

  public static LiveOddsViewModel_Factory create(
      Provider<WidgetRepositoryProvider> repositoryProvider, Provider<SavedStateHandle> saveStateProvider,
      Provider<LiveOddsBookmakerIdProvider> liveOddsBookmakerIdProvider) {
    return new LiveOddsViewModel_Factory(repositoryProvider, saveStateProvider, liveOddsBookmakerIdProvider);
  }

  public static LiveOddsViewModel newInstance(WidgetRepositoryProvider repository,
      SavedStateHandle saveState, LiveOddsBookmakerIdProvider liveOddsBookmakerIdProvider) {
    return new LiveOddsViewModel(repository, saveState, liveOddsBookmakerIdProvider);
  }
}
