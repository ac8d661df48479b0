/*
 * Builds PreMatchOddsViewModel instances from a WidgetRepositoryProvider provider and a
 * SavedStateHandle provider. get takes one value from each provider per call and passes them to
 * newInstance, so every call yields a new view model.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreMatchOddsViewModel_Factory implements Factory<PreMatchOddsViewModel> {
  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  private final Provider<SavedStateHandle> saveStateProvider;

  public PreMatchOddsViewModel_Factory(Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  @Override
  public PreMatchOddsViewModel get() {
    // Repository comes first and saved state second, matching this constructor. This is the
    // reverse of the player-statistics factory, so keep the order when changing either one.
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static PreMatchOddsViewModel_Factory create(
      Provider<WidgetRepositoryProvider> repositoryProvider, Provider<SavedStateHandle> saveStateProvider) {
    return new PreMatchOddsViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  /**
   * Static so that code with both values in hand can construct the view model without providers.
   */
  public static PreMatchOddsViewModel newInstance(WidgetRepositoryProvider repository,
      SavedStateHandle saveState) {
    return new PreMatchOddsViewModel(repository, saveState);
  }
}
