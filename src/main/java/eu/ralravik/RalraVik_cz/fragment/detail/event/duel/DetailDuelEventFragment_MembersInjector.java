/*
 * Fills the dependency fields of a DetailDuelEventFragment that already exists, instead of passing
 * values to a constructor. The constructor stores fifteen providers; injectMembers asks each one
 * for a value and hands it to a matching static setter, which writes the field straight onto the
 * fragment. The static setters can also be called one at a time without building this class.
 * Nothing here checks for null or for a field that is already set, so a second injectMembers call
 * overwrites every field with fresh provider values.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import eu.ralravik.RalraVik_cz.ActivityStarter;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityScreenshotHandler;
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.core.AudioCommentsManager;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator;
import eu.ralravik.multiplatform.time.CurrentTime;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.sharedlib.utils.time.TimeFactory;

import javax.inject.Provider;

/**
 * Holds only providers and never a fragment, so one injector can fill any number of fragments
 * without keeping per-fragment state.
 */
public final class DetailDuelEventFragment_MembersInjector implements MembersInjector<DetailDuelEventFragment> {
  /**
   * Each provider field is final and set once in the constructor; within this class the fields are
   * read only in injectMembers, with one get per field per injection.
   */
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Config> configProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<User> userProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TimeFactory> timeFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<AudioCommentsManager> audioCommentsManagerProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<EventListActivityScreenshotHandler> eventListActivityScreenshotHandlerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ShowRateManager> showRateManagerProvider;

  private final Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Every parameter has a distinct Provider type, so passing two providers in the wrong order
   * fails to compile instead of silently filling the wrong fields.
   */
  public DetailDuelEventFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider,
      Provider<Config> configProvider, Provider<Navigator> navigatorProvider,
      Provider<User> userProvider, Provider<Analytics> analyticsProvider,
      Provider<TimeFactory> timeFactoryProvider, Provider<ActivityStarter> activityStarterProvider,
      Provider<Translate> translateProvider,
      Provider<AudioCommentsManager> audioCommentsManagerProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<EventListActivityScreenshotHandler> eventListActivityScreenshotHandlerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ShowRateManager> showRateManagerProvider,
      Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.timeFactoryProvider = timeFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.translateProvider = translateProvider;
    this.audioCommentsManagerProvider = audioCommentsManagerProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.eventListActivityScreenshotHandlerProvider = eventListActivityScreenshotHandlerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.showRateManagerProvider = showRateManagerProvider;
    this.oddsItemsGeoIpValidatorProvider = oddsItemsGeoIpValidatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Builds a new injector on each call, with no caching, and returns it as the MembersInjector
   * interface so callers rely only on injectMembers.
   */
  public static MembersInjector<DetailDuelEventFragment> create(
      Provider<Dispatchers> dispatchersProvider, Provider<Config> configProvider,
      Provider<Navigator> navigatorProvider, Provider<User> userProvider,
      Provider<Analytics> analyticsProvider, Provider<TimeFactory> timeFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Translate> translateProvider,
      Provider<AudioCommentsManager> audioCommentsManagerProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<EventListActivityScreenshotHandler> eventListActivityScreenshotHandlerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ShowRateManager> showRateManagerProvider,
      Provider<OddsItemsGeoIpValidator> oddsItemsGeoIpValidatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DetailDuelEventFragment_MembersInjector(dispatchersProvider, configProvider, navigatorProvider, userProvider, analyticsProvider, timeFactoryProvider, activityStarterProvider, translateProvider, audioCommentsManagerProvider, currentTimeProvider, eventListActivityScreenshotHandlerProvider, favoritesRepositoryProvider, showRateManagerProvider, oddsItemsGeoIpValidatorProvider, userRepositoryProvider);
  }

  /**
   * Fields are fetched and assigned one at a time in a fixed order; if a provider throws, the
   * fields already written stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(DetailDuelEventFragment instance) {
    // Each get runs now, at injection time, not when the injector was built, so the fragment
    // receives whatever the provider yields at this moment.
    injectDispatchers(instance, dispatchersProvider.get());
    injectConfig(instance, configProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectUser(instance, userProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTimeFactory(instance, timeFactoryProvider.get());
    injectActivityStarter(instance, activityStarterProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectAudioCommentsManager(instance, audioCommentsManagerProvider.get());
    injectCurrentTime(instance, currentTimeProvider.get());
    injectEventListActivityScreenshotHandler(instance, eventListActivityScreenshotHandlerProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectShowRateManager(instance, showRateManagerProvider.get());
    injectOddsItemsGeoIpValidator(instance, oddsItemsGeoIpValidatorProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * The annotation names the exact fragment field this setter writes, linking the static method to
   * that field by its fully qualified name.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.activityStarter")
  public static void injectActivityStarter(DetailDuelEventFragment instance,
      ActivityStarter activityStarter) {
    // A direct field write, so the target field must be visible from this package; it cannot be
    // private in the fragment.
    instance.activityStarter = activityStarter;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.analytics")
  public static void injectAnalytics(DetailDuelEventFragment instance, Analytics analytics) {
    // No null check: a null from the analytics provider reaches the fragment as it is.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.audioCommentsManager")
  public static void injectAudioCommentsManager(DetailDuelEventFragment instance,
      AudioCommentsManager audioCommentsManager) {
    // Setters are declared in name order, but assignment order is decided only by the sequence of
    // calls in injectMembers.
    instance.audioCommentsManager = audioCommentsManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.config")
  public static void injectConfig(DetailDuelEventFragment instance, Config config) {
    // Takes whatever Config the caller passes; the setter keeps no reference to it and no link to
    // other places the same Config is used.
    instance.config = config;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.currentTime")
  public static void injectCurrentTime(DetailDuelEventFragment instance, CurrentTime currentTime) {
    // Called from injectMembers with currentTimeProvider.get(); calling it directly with another
    // CurrentTime replaces the value set there.
    instance.currentTime = currentTime;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.dispatchers")
  public static void injectDispatchers(DetailDuelEventFragment instance, Dispatchers dispatchers) {
    // Dispatchers is set first in injectMembers, but no setter depends on another, since each
    // writes one independent field.
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.eventListActivityScreenshotHandler")
  public static void injectEventListActivityScreenshotHandler(DetailDuelEventFragment instance,
      EventListActivityScreenshotHandler eventListActivityScreenshotHandler) {
    instance.eventListActivityScreenshotHandler = eventListActivityScreenshotHandler;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.favoritesRepository")
  public static void injectFavoritesRepository(DetailDuelEventFragment instance,
      FavoritesRepository favoritesRepository) {
    // Overwrites any earlier favoritesRepository, so the latest call of this setter or of
    // injectMembers wins.
    instance.favoritesRepository = favoritesRepository;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.navigator")
  public static void injectNavigator(DetailDuelEventFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.oddsItemsGeoIpValidator")
  public static void injectOddsItemsGeoIpValidator(DetailDuelEventFragment instance,
      OddsItemsGeoIpValidator oddsItemsGeoIpValidator) {
    // Like the other setters, this one returns nothing and does not check the instance, so a null
    // fragment fails with a NullPointerException here.
    instance.oddsItemsGeoIpValidator = oddsItemsGeoIpValidator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.showRateManager")
  public static void injectShowRateManager(DetailDuelEventFragment instance,
      ShowRateManager showRateManager) {
    instance.showRateManager = showRateManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.timeFactory")
  public static void injectTimeFactory(DetailDuelEventFragment instance, TimeFactory timeFactory) {
    instance.timeFactory = timeFactory;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.translate")
  public static void injectTranslate(DetailDuelEventFragment instance, Translate translate) {
    instance.translate = translate;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.user")
  public static void injectUser(DetailDuelEventFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment.userRepository")
  public static void injectUserRepository(DetailDuelEventFragment instance,
      UserRepository userRepository) {
    // injectMembers also calls this setter last, after the fourteen other fields are written.
    instance.userRepository = userRepository;
  }
}
