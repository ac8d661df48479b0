/*
 * Builds a TopScorersViewModel from two injected providers. get() pulls a WidgetRepositoryProvider
 * and a SavedStateHandle from them on each call and passes both to newInstance, which calls the
 * constructor. create only wraps the providers, so no dependency is fetched until get() runs.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopScorersViewModel_Factory implements Factory<TopScorersViewModel> {
  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  private final Provider<SavedStateHandle> saveStateProvider;

  public TopScorersViewModel_Factory(Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  @Override
  public TopScorersViewModel get() {
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static TopScorersViewModel_Factory create(
      Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    return new TopScorersViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  /**
   * This static entry builds the view model directly from values that are already resolved, with
   * no provider lookup. get() routes through it.
   */
  public static TopScorersViewModel newInstance(WidgetRepositoryProvider repository,
      SavedStateHandle saveState) {
    return new TopScorersViewModel(repository, saveState);
  }
}
