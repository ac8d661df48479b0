/*
 * Assigns eight dependencies, from dispatchers to the odds geo-IP validator, into fields of
 * EventSummaryTabFragment. The constructor and create only store providers, and nothing is
 * resolved until injectMembers runs. That method calls get() on each provider once and passes the
 * value to the matching static setter. Each setter writes one non-private field directly, so the
 * fields are filled after the fragment is constructed, from the attach path in
 * Hilt_EventSummaryTabFragment.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator;
import eu.ralravik.multiplatform.user.UserRepository;

public final class EventSummaryTabFragment_MembersInjector implements MembersInjector<EventSummaryTabFragment> {
  /**
   * Holds one provider per injected field, and each provider's name mirrors the target field in
   * the fragment.
   */
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<Config> configProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider;

  /**
   * All eight parameter types differ, so passing providers in the wrong order fails to compile
   * rather than injecting the wrong object.
   */
  public EventSummaryTabFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider,
      Provider<Translate> translateProvider, Provider<Config> configProvider,
      Provider<Navigator> navigatorProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.translateProvider = translateProvider;
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.oddsItemsGeoIpValidatorProvider = oddsItemsGeoIpValidatorProvider;
  }

  /**
   * Static entry point for obtaining the injector; it returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<EventSummaryTabFragment> create(
      Provider<Dispatchers> dispatchersProvider, Provider<Translate> translateProvider,
      Provider<Config> configProvider, Provider<Navigator> navigatorProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider) {
    return new EventSummaryTabFragment_MembersInjector(dispatchersProvider, translateProvider, configProvider, navigatorProvider, settingsProvider, analyticsProvider, userRepositoryProvider, oddsItemsGeoIpValidatorProvider);
  }

  @Override
  public void injectMembers(EventSummaryTabFragment instance) {
    // Fields are set in a fixed order, dispatchers first and the validator last. If any provider's
    // get() throws, the fields after it stay unset while the earlier ones keep their new values.
    injectDispatchers(instance, dispatchersProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectConfig(instance, configProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectOddsItemsGeoIpValidator(instance, oddsItemsGeoIpValidatorProvider.get());
  }

  /**
   * Each static setter can be called alone with a ready value. None checks for null, so a null
   * argument is stored as is.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryTabFragment.dispatchers")
  public static void injectDispatchers(EventSummaryTabFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  /**
   * The signature string must name the field in EventSummaryTabFragment that the assignment below
   * writes.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryTabFragment.translate")
  public static void injectTranslate(EventSummaryTabFragment instance, Translate translate) {
    instance.translate = translate;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryTabFragment.config")
  public static void injectConfig(EventSummaryTabFragment instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryTabFragment.navigator")
  public static void injectNavigator(EventSummaryTabFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryTabFragment.settings")
  public static void injectSettings(EventSummaryTabFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryTabFragment.analytics")
  public static void injectAnalytics(EventSummaryTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like every setter here, this overwrites whatever the field held, so a second injectMembers
   * call replaces all eight references.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryTabFragment.userRepository")
  public static void injectUserRepository(EventSummaryTabFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * This is the last setter injectMembers calls; once it returns, every field this class handles
   * has been assigned.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryTabFragment.oddsItemsGeoIpValidator")
  public static void injectOddsItemsGeoIpValidator(EventSummaryTabFragment instance,
      OddsItemsGeoIpValidator oddsItemsGeoIpValidator) {
    instance.oddsItemsGeoIpValidator = oddsItemsGeoIpValidator;
  }
}
