package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandingsTabsViewModel_Factory implements a_2<StandingsTabsViewModel> {
  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  private final a_2<SavedStateHandle> saveStateProvider;

  public StandingsTabsViewModel_Factory(a_2<WidgetRepositoryProvider> repositoryProvider,
      a_2<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  @Override
  public StandingsTabsViewModel get() {
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static StandingsTabsViewModel_Factory create(
      a_2<WidgetRepositoryProvider> repositoryProvider,
      a_2<SavedStateHandle> saveStateProvider) {
    return new StandingsTabsViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  // This takes ready values and bypasses the providers.
  public static StandingsTabsViewModel newInstance(WidgetRepositoryProvider repositoryProvider,
      SavedStateHandle saveStateProvider) {
    return new StandingsTabsViewModel(repositoryProvider, saveStateProvider);
  }
}
