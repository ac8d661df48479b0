/*
 * Builds LiveOddsBookmakerIdProvider objects for Dagger from three providers kept in final fields:
 * a bookmaker chooser, a Config and a geo-IP validator. Each get call asks every provider for one
 * value, in that order, and hands them to newInstance, which calls the constructor with the same
 * order. The static create method wraps the three providers into a factory, while newInstance
 * serves callers that already hold the values.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveOddsBookmakerIdProvider_Factory implements Factory<LiveOddsBookmakerIdProvider> {
  private final Provider<BookmakerChooser> bookmakerChooserProvider;

  private final Provider<Config> configProvider;

  private final Provider<OddsItemsGeoIpValidator> geoIpValidatorProvider;

  public LiveOddsBookmakerIdProvider_Factory(Provider<BookmakerChooser> bookmakerChooserProvider,
      Provider<Config> configProvider, Provider<OddsItemsGeoIpValidator> geoIpValidatorProvider) {
    this.bookmakerChooserProvider = bookmakerChooserProvider;
    this.configProvider = configProvider;
    this.geoIpValidatorProvider = geoIpValidatorProvider;
  }

  @Override
  public LiveOddsBookmakerIdProvider get() {
    // Nothing is cached, so each call yields a separate object built from whatever the three
    // providers return at that moment.
    return newInstance(bookmakerChooserProvider.get(), configProvider.get(), geoIpValidatorProvider.get());
  }

  public static LiveOddsBookmakerIdProvider_Factory create(
      Provider<BookmakerChooser> bookmakerChooserProvider, Provider<Config> configProvider,
      Provider<OddsItemsGeoIpValidator> geoIpValidatorProvider) {
    return new LiveOddsBookmakerIdProvider_Factory(bookmakerChooserProvider, configProvider, geoIpValidatorProvider);
  }

  /**
   * Parameter order matches the constructor, so a change to the constructor's signature must be
   * mirrored here and in get.
   */
  public static LiveOddsBookmakerIdProvider newInstance(BookmakerChooser bookmakerChooser,
      Config config, OddsItemsGeoIpValidator geoIpValidator) {
    return new LiveOddsBookmakerIdProvider(bookmakerChooser, config, geoIpValidator);
  }
}
