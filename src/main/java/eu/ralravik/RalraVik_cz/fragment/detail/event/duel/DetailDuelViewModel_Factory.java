/*
 * Builds DetailDuelViewModel instances from a SavedStateHandle and a WidgetRepositoryProvider. get
 * pulls both values each time, so every call creates a separate view model; newInstance does the
 * same from values the caller already has.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel;

import dagger.internal.Factory;
import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import javax.inject.Provider;

public final class DetailDuelViewModel_Factory implements Factory<DetailDuelViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public DetailDuelViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailDuelViewModel get() {
    // Arguments go in constructor order: saved state first, then the repository provider.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static DetailDuelViewModel_Factory create(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new DetailDuelViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static DetailDuelViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new DetailDuelViewModel(saveState, repository);
  }
}
