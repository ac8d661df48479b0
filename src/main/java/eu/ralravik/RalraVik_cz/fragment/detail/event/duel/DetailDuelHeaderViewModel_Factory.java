/*
 * Builds DetailDuelHeaderViewModel instances from a SavedStateHandle and a
 * WidgetRepositoryProvider. get reads both providers on each call and returns a new view model;
 * create wraps two providers in a new factory, and newInstance takes ready values.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel;

import dagger.internal.Factory;
import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import javax.inject.Provider;

public final class DetailDuelHeaderViewModel_Factory implements Factory<DetailDuelHeaderViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public DetailDuelHeaderViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailDuelHeaderViewModel get() {
    // The saved state is read before the repository, matching the constructor's argument order.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static DetailDuelHeaderViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new DetailDuelHeaderViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  public static DetailDuelHeaderViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository) {
    return new DetailDuelHeaderViewModel(saveState, repository);
  }
}
