package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator;

import xi.a_2;

public final class LiveOddsBookmakerIdProvider_Factory implements a_2 {
  private final a_2<BookmakerChooser> bookmakerChooserProvider;

  private final a_2<Config> configProvider;

  private final a_2<OddsItemsGeoIpValidator> geoIpValidatorProvider;

  public LiveOddsBookmakerIdProvider_Factory(a_2<BookmakerChooser> bookmakerChooserProvider,
      a_2<Config> configProvider, a_2<OddsItemsGeoIpValidator> geoIpValidatorProvider) {
    this.bookmakerChooserProvider = bookmakerChooserProvider;
    this.configProvider = configProvider;
    this.geoIpValidatorProvider = geoIpValidatorProvider;
  }

  @Override
  public LiveOddsBookmakerIdProvider get() {
    // Nothing is cached. Every get() resolves all three providers again and returns a separate
    // LiveOddsBookmakerIdProvider.
    return newInstance(bookmakerChooserProvider.get(), configProvider.get(), geoIpValidatorProvider.get());
  }

  public static LiveOddsBookmakerIdProvider_Factory create(
      a_2<BookmakerChooser> bookmakerChooserProvider, a_2<Config> configProvider,
      a_2<OddsItemsGeoIpValidator> geoIpValidatorProvider) {
    return new LiveOddsBookmakerIdProvider_Factory(bookmakerChooserProvider, configProvider, geoIpValidatorProvider);
  }

  /**
   * Builds from instances the caller already has, bypassing the providers. The argument order must
   * match the constructor: chooser, config, geo-IP validator.
   */
  public static LiveOddsBookmakerIdProvider newInstance(BookmakerChooser bookmakerChooser,
      Config config, OddsItemsGeoIpValidator geoIpValidator) {
    return new LiveOddsBookmakerIdProvider(bookmakerChooser, config, geoIpValidator);
  }
}
