/*
 * Builds DetailNoDuelViewModel objects from two providers: get resolves the saved state handle and
 * the repository provider at call time and passes them to newInstance, which calls the
 * constructor.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailNoDuelViewModel_Factory implements Factory<DetailNoDuelViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public DetailNoDuelViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailNoDuelViewModel get() {
    // Both providers are queried on every call, so each get yields a new view model built from
    // whatever those providers return at that moment.
    return newInstance(saveStateProvider.get(), repositoryProvider.get());
  }

  public static DetailNoDuelViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new DetailNoDuelViewModel_Factory(saveStateProvider, repositoryProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold both values can construct the view
   * model directly.
   */
  public static DetailNoDuelViewModel newInstance(SavedStateHandle saveStateHandle,
      WidgetRepositoryProvider repositoryProvider) {
    return new DetailNoDuelViewModel(saveStateHandle, repositoryProvider);
  }
}
