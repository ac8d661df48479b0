package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator;
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

/**
 * Builds NoDuelMatchStreamingComponentsViewModel from the saved state, the widget repository
 * provider, the config and the odds geo-IP validator.
 */
public final class NoDuelMatchStreamingComponentsViewModel_Factory implements a_2<NoDuelMatchStreamingComponentsViewModel> {
  private final a_2<SavedStateHandle> saveStateProvider;

  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  private final a_2<Config> configProvider;

  private final a_2<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider;

  public NoDuelMatchStreamingComponentsViewModel_Factory(
      a_2<SavedStateHandle> saveStateProvider,
      a_2<WidgetRepositoryProvider> repositoryProvider, a_2<Config> configProvider,
      a_2<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider) {
    this.saveStateProvider = saveStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.oddsItemsGeoIpValidatorProvider = oddsItemsGeoIpValidatorProvider;
  }

  /**
   * All four providers are read on every call, in constructor order, so each call yields a new
   * view model.
   */
  @Override
  public NoDuelMatchStreamingComponentsViewModel get() {
    return newInstance(saveStateProvider.get(), repositoryProvider.get(), configProvider.get(), oddsItemsGeoIpValidatorProvider.get());
  }

  /**
   * Does the same as the constructor and only adds a static entry point.
   */
  public static NoDuelMatchStreamingComponentsViewModel_Factory create(
      a_2<SavedStateHandle> saveStateProvider,
      a_2<WidgetRepositoryProvider> repositoryProvider, a_2<Config> configProvider,
      a_2<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider) {
    return new NoDuelMatchStreamingComponentsViewModel_Factory(saveStateProvider, repositoryProvider, configProvider, oddsItemsGeoIpValidatorProvider);
  }

  /**
   * Passes the arguments straight through in constructor order. If the view model's constructor
   * changes, this method and get() must change with it.
   */
  public static NoDuelMatchStreamingComponentsViewModel newInstance(SavedStateHandle saveStateHandle,
      WidgetRepositoryProvider repositoryProvider, Config config,
      OddsItemsGeoIpValidator oddsItemsGeoIpValidator) {
    return new NoDuelMatchStreamingComponentsViewModel(saveStateHandle, repositoryProvider, config, oddsItemsGeoIpValidator);
  }
}
