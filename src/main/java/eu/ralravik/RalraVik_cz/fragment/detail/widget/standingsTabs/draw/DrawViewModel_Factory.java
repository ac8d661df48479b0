/*
 * Builds DrawViewModel from a WidgetRepositoryProvider and a SavedStateHandle. get takes one value
 * from each stored provider and passes both to newInstance, which calls the constructor. create is
 * a static alternative to the constructor with the same argument order.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawViewModel_Factory implements Factory<DrawViewModel> {
  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  // Holds a Provider of SavedStateHandle, so each get call asks it for the handle again.
  private final Provider<SavedStateHandle> saveStateProvider;

  public DrawViewModel_Factory(Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  @Override
  public DrawViewModel get() {
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static DrawViewModel_Factory create(
      Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    return new DrawViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  public static DrawViewModel newInstance(WidgetRepositoryProvider repositoryProvider,
      SavedStateHandle saveStateProvider) {
    return new DrawViewModel(repositoryProvider, saveStateProvider);
  }
}
