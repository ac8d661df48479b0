/*
 * Builds NoDuelMatchStreamingComponentsViewModel objects from four providers: saved state,
 * repository provider, config and an odds geo-IP validator. get resolves all four at call time and
 * passes them, in constructor order, to newInstance. create wraps given providers in a new
 * factory, and newInstance builds the view model directly from ready values.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator;
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoDuelMatchStreamingComponentsViewModel_Factory implements Factory<NoDuelMatchStreamingComponentsViewModel> {
  private final Provider<SavedStateHandle> saveStateProvider;

  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider;

  /**
   * Providers are stored without checks; a null one fails with a NullPointerException only when
   * get reaches it.
   */
  public NoDuelMatchStreamingComponentsViewModel_Factory(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider, Provider<Config> configProvider,
      Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.oddsItemsGeoIpValidatorProvider = oddsItemsGeoIpValidatorProvider;
  }

  @Override
  public NoDuelMatchStreamingComponentsViewModel get() {
    // The four providers are asked left to right on every call, so each get returns a new view
    // model. If one provider throws, the providers before it have already been called.
    return newInstance(saveStateProvider.get(), repositoryProvider.get(), configProvider.get(), oddsItemsGeoIpValidatorProvider.get());
  }

  public static NoDuelMatchStreamingComponentsViewModel_Factory create(
      Provider<SavedStateHandle> saveStateProvider,
      Provider<WidgetRepositoryProvider> repositoryProvider, Provider<Config> configProvider,
      Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider) {
    // Each call returns a separate factory; nothing is cached.
    return new NoDuelMatchStreamingComponentsViewModel_Factory(saveStateProvider, repositoryProvider, configProvider, oddsItemsGeoIpValidatorProvider);
  }

  public static NoDuelMatchStreamingComponentsViewModel newInstance(SavedStateHandle saveStateHandle,
      WidgetRepositoryProvider repositoryProvider, Config config,
      OddsItemsGeoIpValidator oddsItemsGeoIpValidator) {
    return new NoDuelMatchStreamingComponentsViewModel(saveStateHandle, repositoryProvider, config, oddsItemsGeoIpValidator);
  }
}
