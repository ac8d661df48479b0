package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

/**
 * Builds a new DuelDetailCommonViewModel on every get(). Both providers are asked again each time.
 */
public final class DuelDetailCommonViewModel_Factory implements a_2<DuelDetailCommonViewModel> {
  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  private final a_2<SavedStateHandle> saveStateProvider;

  public DuelDetailCommonViewModel_Factory(a_2<WidgetRepositoryProvider> repositoryProvider,
      a_2<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  @Override
  public DuelDetailCommonViewModel get() {
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static DuelDetailCommonViewModel_Factory create(
      a_2<WidgetRepositoryProvider> repositoryProvider,
      a_2<SavedStateHandle> saveStateProvider) {
    return new DuelDetailCommonViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  /**
   * The repository comes first and the saved state second, the reverse of the statistics
   * factories. Keep this order in step with the constructor.
   */
  public static DuelDetailCommonViewModel newInstance(WidgetRepositoryProvider repository,
      SavedStateHandle saveStateHandle) {
    return new DuelDetailCommonViewModel(repository, saveStateHandle);
  }
}
