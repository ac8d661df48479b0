/*
 * Builds DuelDetailCommonViewModel objects for Dagger. Here the repository provider comes first
 * and the saved-state provider second, matching the constructor's parameter order.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DuelDetailCommonViewModel_Factory implements Factory<DuelDetailCommonViewModel> {
  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  private final Provider<SavedStateHandle> saveStateProvider;

  public DuelDetailCommonViewModel_Factory(Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  /**
   * Each call takes a fresh value from both providers and returns a new view model; nothing is
   * cached here.
   */
  @Override
  public DuelDetailCommonViewModel get() {
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static DuelDetailCommonViewModel_Factory create(
      Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    return new DuelDetailCommonViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  /**
   * Direct construction path for callers with plain values; the parameter order is repository,
   * then handle.
   */
  public static DuelDetailCommonViewModel newInstance(WidgetRepositoryProvider repository,
      SavedStateHandle saveStateHandle) {
    return new DuelDetailCommonViewModel(repository, saveStateHandle);
  }
}
