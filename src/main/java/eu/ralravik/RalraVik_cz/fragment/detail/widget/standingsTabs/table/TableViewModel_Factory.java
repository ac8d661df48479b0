package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableViewModel_Factory implements a_2<TableViewModel> {
  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  private final a_2<SavedStateHandle> saveStateProvider;

  public TableViewModel_Factory(a_2<WidgetRepositoryProvider> repositoryProvider,
      a_2<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  @Override
  public TableViewModel get() {
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static TableViewModel_Factory create(
      a_2<WidgetRepositoryProvider> repositoryProvider,
      a_2<SavedStateHandle> saveStateProvider) {
    return new TableViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  // This takes ready values and bypasses the providers.
  public static TableViewModel newInstance(WidgetRepositoryProvider repositoryProvider,
      SavedStateHandle saveStateProvider) {
    return new TableViewModel(repositoryProvider, saveStateProvider);
  }
}
