package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawViewModel_Factory implements a_2<DrawViewModel> {
  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  private final a_2<SavedStateHandle> saveStateProvider;

  public DrawViewModel_Factory(a_2<WidgetRepositoryProvider> repositoryProvider,
      a_2<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  @Override
  public DrawViewModel get() {
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static DrawViewModel_Factory create(
      a_2<WidgetRepositoryProvider> repositoryProvider,
      a_2<SavedStateHandle> saveStateProvider) {
    return new DrawViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  // This takes ready values and bypasses the providers.
  public static DrawViewModel newInstance(WidgetRepositoryProvider repositoryProvider,
      SavedStateHandle saveStateProvider) {
    return new DrawViewModel(repositoryProvider, saveStateProvider);
  }
}
