/*
 * Creates MatchHighlightsViewModel instances for Dagger from providers of a SavedStateHandle, a
 * widget repository and a Config. Each get call fetches one value from every provider and forwards
 * them to newInstance in the constructor's parameter order. The static create method wraps the
 * providers, while newInstance serves callers that already hold the values.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchHighlightsViewModel_Factory implements Factory<MatchHighlightsViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  private final Provider<Config> configProvider;

  public MatchHighlightsViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider, Provider<Config> configProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MatchHighlightsViewModel get() {
    // Providers are read on every call and nothing is kept, so each call returns a separate view
    // model.
    return newInstance(saveStateProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static MatchHighlightsViewModel_Factory create(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider, Provider<Config> configProvider) {
    return new MatchHighlightsViewModel_Factory(saveStateProvider, repositoryProvider, configProvider);
  }

  public static MatchHighlightsViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repository, Config config) {
    return new MatchHighlightsViewModel(saveState, repository, config);
  }
}
