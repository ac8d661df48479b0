/*
 * Builds SummaryAdapterTypesViewModel instances for Dagger from three providers set in the
 * constructor: SavedStateHandle, WidgetRepositoryProvider and Config. get() reads all three on
 * each call and passes them to newInstance, which calls the constructor in the same order.
 * create() builds a factory from the providers.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryAdapterTypes;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SummaryAdapterTypesViewModel_Factory implements Factory<SummaryAdapterTypesViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  private final Provider<Config> configProvider;

  public SummaryAdapterTypesViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider, Provider<Config> configProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SummaryAdapterTypesViewModel get() {
    // A new view model is built on every get(). Whether it shares dependencies with other
    // instances depends on how each Provider is bound.
    return newInstance(saveStateProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static SummaryAdapterTypesViewModel_Factory create(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider, Provider<Config> configProvider) {
    return new SummaryAdapterTypesViewModel_Factory(saveStateProvider, repositoryProvider, configProvider);
  }

  /**
   * Takes dependencies that are already resolved, in the same order as the view model constructor,
   * so no Provider is involved.
   */
  public static SummaryAdapterTypesViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repositoryProvider, Config config) {
    return new SummaryAdapterTypesViewModel(saveState, repositoryProvider, config);
  }
}
