/*
 * Builds DuelMatchStreamingComponentsViewModel instances for Dagger from four Provider fields set
 * in the constructor: saved state, the widget repository provider, Config and an
 * OddsItemsGeoIpValidator. Each get() reads all four providers and passes the results to
 * newInstance, which calls the view model constructor in that same order. create() is the static
 * route to a factory that holds the providers.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator;
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DuelMatchStreamingComponentsViewModel_Factory implements Factory<DuelMatchStreamingComponentsViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider;

  public DuelMatchStreamingComponentsViewModel_Factory(Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider, Provider<Config> configProvider,
      Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.oddsItemsGeoIpValidatorProvider = oddsItemsGeoIpValidatorProvider;
  }

  @Override
  public DuelMatchStreamingComponentsViewModel get() {
    // The providers are read left to right on every call, so each view model gets whatever
    // instances the bindings supply at that moment.
    return newInstance(saveStateProvider.get(), repositoryProvider.get(), configProvider.get(), oddsItemsGeoIpValidatorProvider.get());
  }

  public static DuelMatchStreamingComponentsViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider, Provider<WidgetRepositoryProvider> repositoryProvider,
      Provider<Config> configProvider,
      Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider) {
    return new DuelMatchStreamingComponentsViewModel_Factory(saveStateProvider, repositoryProvider, configProvider, oddsItemsGeoIpValidatorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a view model can be built without going
   * through the providers; the parameter order must follow the constructor's.
   */
  public static DuelMatchStreamingComponentsViewModel newInstance(SavedStateHandle saveState,
      WidgetRepositoryProvider repositoryProvider, Config config,
      OddsItemsGeoIpValidator oddsItemsGeoIpValidator) {
    return new DuelMatchStreamingComponentsViewModel(saveState, repositoryProvider, config, oddsItemsGeoIpValidator);
  }
}
