/*
 * Fills the five dependency fields of an AdvertZone view by pulling one value from each provider
 * and assigning it straight to the matching field. injectMembers runs the static setters in a
 * fixed order: handler factory, logger, mobile services, config, then debug mode. Because the
 * setters write the fields directly, those fields must stay visible to this class in the same
 * package. Each setter can also be called on its own to set a single field, and create only wraps
 * the constructor.
 */
package eu.ralravik.core.ui.adverts;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.mobileServices.MobileServices;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertZone_MembersInjector implements MembersInjector<AdvertZone> {
  private final Provider<AdvertZoneHandlerFactory> advertZoneHandlerFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MobileServices> mobileServicesProvider;

  private final Provider<Config> configProvider;

  private final Provider<DebugMode> debugModeProvider;

  // Only the providers are stored here; no dependency is fetched until injectMembers runs.
  public AdvertZone_MembersInjector(Provider<AdvertZoneHandlerFactory> advertZoneHandlerFactoryProvider,
      Provider<Logger> loggerProvider, Provider<MobileServices> mobileServicesProvider,
      Provider<Config> configProvider, Provider<DebugMode> debugModeProvider) {
    this.advertZoneHandlerFactoryProvider = advertZoneHandlerFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.mobileServicesProvider = mobileServicesProvider;
    this.configProvider = configProvider;
    this.debugModeProvider = debugModeProvider;
  }

  public static MembersInjector<AdvertZone> create(
      Provider<AdvertZoneHandlerFactory> advertZoneHandlerFactoryProvider,
      Provider<Logger> loggerProvider, Provider<MobileServices> mobileServicesProvider,
      Provider<Config> configProvider, Provider<DebugMode> debugModeProvider) {
    return new AdvertZone_MembersInjector(advertZoneHandlerFactoryProvider, loggerProvider, mobileServicesProvider, configProvider, debugModeProvider);
  }

  @Override
  public void injectMembers(AdvertZone instance) {
    // Each get() runs at injection time, so the view keeps whatever its provider returns at that
    // moment, and a later injectMembers call on the same view overwrites all five fields again.
    injectAdvertZoneHandlerFactory(instance, advertZoneHandlerFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectMobileServices(instance, mobileServicesProvider.get());
    injectConfig(instance, configProvider.get());
    injectDebugMode(instance, debugModeProvider.get());
  }

  // The annotation names the exact field this setter writes; the setter does no null check, so a
  // null argument is stored as it is.
  @InjectedFieldSignature("eu.ralravik.core.ui.adverts.AdvertZone.advertZoneHandlerFactory")
  public static void injectAdvertZoneHandlerFactory(AdvertZone instance,
      AdvertZoneHandlerFactory advertZoneHandlerFactory) {
    instance.advertZoneHandlerFactory = advertZoneHandlerFactory;
  }

  @InjectedFieldSignature("eu.ralravik.core.ui.adverts.AdvertZone.logger")
  public static void injectLogger(AdvertZone instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("eu.ralravik.core.ui.adverts.AdvertZone.mobileServices")
  public static void injectMobileServices(AdvertZone instance, MobileServices mobileServices) {
    instance.mobileServices = mobileServices;
  }

  @InjectedFieldSignature("eu.ralravik.core.ui.adverts.AdvertZone.config")
  public static void injectConfig(AdvertZone instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("eu.ralravik.core.ui.adverts.AdvertZone.debugMode")
  public static void injectDebugMode(AdvertZone instance, DebugMode debugMode) {
    instance.debugMode = debugMode;
  }
}
