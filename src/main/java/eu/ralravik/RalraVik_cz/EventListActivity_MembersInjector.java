/*
 * Fills the dependency fields of an EventListActivity from forty javax.inject Providers, as a
 * Dagger MembersInjector. The constructor or create stores the providers in final fields, and
 * nothing is resolved at that point. Each call to injectMembers calls get() on every provider and
 * passes each result to a static setter. The LsFragmentActivity injector's setters run first, then
 * SportActivity's, then this class's own. The class keeps no state besides the final provider
 * fields, so one injector can serve any number of activity instances.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.calendar.CalendarVisibilityFiller;
import eu.ralravik.RalraVik_cz.favorites.MyLeaguesToggleHandler;
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;
import eu.ralravik.RalraVik_cz.feature.survicate.SurvicateUsageProvider;
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;
import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider;
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.RalraVik_cz.utils.debug.DebugNotificationsManager;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.utils.text.TextLinker;
import eu.ralravik.RalraVik_cz.view.dialog.remote.DialogRemoteManager;
import eu.ralravik.RalraVik_cz.view.promo.features.NewFeaturePromoFactory;
import eu.ralravik.RalraVik_cz.view.sidemenu.MenuFactory;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.notification.dataCustom.StorageEventData;

/**
 * Binds the provider set to EventListActivity and to the two injector classes whose static setters
 * it calls, LsFragmentActivity_MembersInjector and SportActivity_MembersInjector.
 */
public final class EventListActivity_MembersInjector implements MembersInjector<EventListActivity> {
  /**
   * The provider fields are declared in the same order as the constructor parameters and the calls
   * in injectMembers. Providers are only stored here, and get() is deferred until injectMembers,
   * so a new value may be produced for each activity instance.
   */
  private final Provider<AppInitializer> appInitializerProvider;

  private final Provider<PrivacyModel> privacyModelProvider;

  private final Provider<App> appProvider;

  /**
   * Feeds the LsFragmentActivity level, while analyticsProvider2 feeds EventListActivity's own
   * analytics field.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Downloader> downloaderProvider;

  private final Provider<TextLinker> textLinkerProvider;

  private final Provider<User> userProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<Config> configProvider;

  private final Provider<SurvicateManager> survicateManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<NotificationIdHolder> notificationIdHolderProvider;

  private final Provider<DetailVersionResolver> detailVersionResolverProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DebugNotificationsManager> debugNotificationsManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<StorageEventData> storageEventDataProvider;

  private final Provider<NewFeaturePromoFactory> newFeaturePromoFactoryProvider;

  private final Provider<MyLeaguesToggleHandler> myLeaguesToggleHandlerProvider;

  /**
   * Numbered suffixes mark a second or third provider of a type already listed, such as
   * SurvicateManager, Settings, Logger, Translate, Analytics and DebugNotificationsManager. Each
   * one feeds a different inheritance level. Whether the copies return the same object depends on
   * the binding scope, not on this class.
   */
  private final Provider<SurvicateManager> survicateManagerProvider2;

  private final Provider<Settings> settingsProvider2;

  private final Provider<Logger> loggerProvider2;

  private final Provider<Translate> translateProvider2;

  private final Provider<DialogRemoteManager> dialogRemoteManagerProvider;

  private final Provider<Settings> settingsProvider3;

  private final Provider<SurvicateManager> survicateManagerProvider3;

  /**
   * Named without a Provider suffix, but it still holds a Provider and is resolved with get() like
   * the others.
   */
  private final Provider<SurvicateUsageProvider> survicateUsageProvider;

  private final Provider<Logger> loggerProvider3;

  private final Provider<MenuFactory> menuFactoryProvider;

  private final Provider<CalendarVisibilityFiller> calendarVisibilityFillerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<Analytics> analyticsProvider2;

  private final Provider<DebugMode> debugModeProvider;

  private final Provider<PerformanceManager> performanceManagerProvider;

  private final Provider<MainBookmakerChangedChecker> mainBookmakerChangedCheckerProvider;

  private final Provider<DebugNotificationsManager> debugNotificationsManagerProvider2;

  private final Provider<MainTabsProvider> mainTabsProvider;

  /**
   * The constructor is positional, and several parameters share a type. Swapping settingsProvider2
   * and settingsProvider3, for example, still compiles and would quietly give each level the
   * other's value. The order here must match the field list and the call in create.
   */
  public EventListActivity_MembersInjector(
      Provider<AppInitializer> appInitializerProvider,
      Provider<PrivacyModel> privacyModelProvider,
      Provider<App> appProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<Settings> settingsProvider,
      Provider<Downloader> downloaderProvider,
      Provider<TextLinker> textLinkerProvider,
      Provider<User> userProvider,
      Provider<Translate> translateProvider,
      Provider<Config> configProvider,
      Provider<SurvicateManager> survicateManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<NotificationIdHolder> notificationIdHolderProvider,
      Provider<DetailVersionResolver> detailVersionResolverProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DebugNotificationsManager> debugNotificationsManagerProvider,
      Provider<Account> accountProvider,
      Provider<StorageEventData> storageEventDataProvider,
      Provider<NewFeaturePromoFactory> newFeaturePromoFactoryProvider,
      Provider<MyLeaguesToggleHandler> myLeaguesToggleHandlerProvider,
      Provider<SurvicateManager> survicateManagerProvider2,
      Provider<Settings> settingsProvider2,
      Provider<Logger> loggerProvider2,
      Provider<Translate> translateProvider2,
      Provider<DialogRemoteManager> dialogRemoteManagerProvider,
      Provider<Settings> settingsProvider3,
      Provider<SurvicateManager> survicateManagerProvider3,
      Provider<SurvicateUsageProvider> survicateUsageProvider,
      Provider<Logger> loggerProvider3,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<CalendarVisibilityFiller> calendarVisibilityFillerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<Analytics> analyticsProvider2,
      Provider<DebugMode> debugModeProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<MainBookmakerChangedChecker> mainBookmakerChangedCheckerProvider,
      Provider<DebugNotificationsManager> debugNotificationsManagerProvider2,
      Provider<MainTabsProvider> mainTabsProvider) {
    // The arguments are stored as given, with no null check. A null provider only fails later,
    // with a NullPointerException on the first injectMembers call.
    this.appInitializerProvider = appInitializerProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.settingsProvider = settingsProvider;
    this.downloaderProvider = downloaderProvider;
    this.textLinkerProvider = textLinkerProvider;
    this.userProvider = userProvider;
    this.translateProvider = translateProvider;
    this.configProvider = configProvider;
    this.survicateManagerProvider = survicateManagerProvider;
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.notificationIdHolderProvider = notificationIdHolderProvider;
    this.detailVersionResolverProvider = detailVersionResolverProvider;
    this.navigatorProvider = navigatorProvider;
    this.debugNotificationsManagerProvider = debugNotificationsManagerProvider;
    this.accountProvider = accountProvider;
    this.storageEventDataProvider = storageEventDataProvider;
    this.newFeaturePromoFactoryProvider = newFeaturePromoFactoryProvider;
    this.myLeaguesToggleHandlerProvider = myLeaguesToggleHandlerProvider;
    this.survicateManagerProvider2 = survicateManagerProvider2;
    this.settingsProvider2 = settingsProvider2;
    this.loggerProvider2 = loggerProvider2;
    this.translateProvider2 = translateProvider2;
    this.dialogRemoteManagerProvider = dialogRemoteManagerProvider;
    this.settingsProvider3 = settingsProvider3;
    this.survicateManagerProvider3 = survicateManagerProvider3;
    this.survicateUsageProvider = survicateUsageProvider;
    this.loggerProvider3 = loggerProvider3;
    this.menuFactoryProvider = menuFactoryProvider;
    this.calendarVisibilityFillerProvider = calendarVisibilityFillerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.analyticsProvider2 = analyticsProvider2;
    this.debugModeProvider = debugModeProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.mainBookmakerChangedCheckerProvider = mainBookmakerChangedCheckerProvider;
    this.debugNotificationsManagerProvider2 = debugNotificationsManagerProvider2;
    this.mainTabsProvider = mainTabsProvider;
  }

  @Override
  public void injectMembers(EventListActivity instance) {
    // These 21 calls fill the fields handled by LsFragmentActivity's injector, using the first
    // provider of each type. For example, the value from settingsProvider goes to that level's
    // settings setter.
    LsFragmentActivity_MembersInjector.injectAppInitializer(instance, appInitializerProvider.get());
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
    LsFragmentActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    LsFragmentActivity_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    LsFragmentActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    LsFragmentActivity_MembersInjector.injectDownloader(instance, downloaderProvider.get());
    LsFragmentActivity_MembersInjector.injectTextLinker(instance, textLinkerProvider.get());
    LsFragmentActivity_MembersInjector.injectUser(instance, userProvider.get());
    LsFragmentActivity_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragmentActivity_MembersInjector.injectConfig(instance, configProvider.get());
    LsFragmentActivity_MembersInjector.injectSurvicateManager(instance, survicateManagerProvider.get());
    LsFragmentActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    LsFragmentActivity_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
    // notificationIdHolderProvider and detailVersionResolverProvider exist only at this level, so
    // they have no numbered twins further down.
    LsFragmentActivity_MembersInjector.injectNotificationIdHolder(instance, notificationIdHolderProvider.get());
    LsFragmentActivity_MembersInjector.injectDetailVersionResolver(instance, detailVersionResolverProvider.get());
    LsFragmentActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    LsFragmentActivity_MembersInjector.injectDebugNotificationsManager(instance, debugNotificationsManagerProvider.get());
    LsFragmentActivity_MembersInjector.injectAccount(instance, accountProvider.get());
    LsFragmentActivity_MembersInjector.injectStorageEventData(instance, storageEventDataProvider.get());
    LsFragmentActivity_MembersInjector.injectNewFeaturePromoFactory(instance, newFeaturePromoFactoryProvider.get());
    // These 5 calls fill the SportActivity level, each from the second provider of its type.
    // Logger, for instance, comes from loggerProvider2 here, compared with loggerProvider above.
    SportActivity_MembersInjector.injectMyLeaguesToggleHandler(instance, myLeaguesToggleHandlerProvider.get());
    // This second SurvicateManager value is separate from the one passed to the LsFragmentActivity
    // setter on an earlier line.
    SportActivity_MembersInjector.injectSurvicateManager(instance, survicateManagerProvider2.get());
    SportActivity_MembersInjector.injectSettings(instance, settingsProvider2.get());
    SportActivity_MembersInjector.injectLogger(instance, loggerProvider2.get());
    SportActivity_MembersInjector.injectTranslate(instance, translateProvider2.get());
    // These 14 calls use this class's own static setters to fill fields declared on
    // EventListActivity. The last provider of each repeated type ends up here: settingsProvider3,
    // survicateManagerProvider3, loggerProvider3, analyticsProvider2 and
    // debugNotificationsManagerProvider2.
    injectDialogRemoteManager(instance, dialogRemoteManagerProvider.get());
    // The unqualified name resolves to this class's injectSettings, not the LsFragmentActivity or
    // SportActivity variant, because the call carries no class prefix.
    injectSettings(instance, settingsProvider3.get());
    injectSurvicateManager(instance, survicateManagerProvider3.get());
    injectSurvicateUsageProvider(instance, survicateUsageProvider.get());
    injectLogger(instance, loggerProvider3.get());
    injectMenuFactory(instance, menuFactoryProvider.get());
    injectCalendarVisibilityFiller(instance, calendarVisibilityFillerProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider2.get());
    injectDebugMode(instance, debugModeProvider.get());
    injectPerformanceManager(instance, performanceManagerProvider.get());
    injectMainBookmakerChangedChecker(instance, mainBookmakerChangedCheckerProvider.get());
    injectDebugNotificationsManager(instance, debugNotificationsManagerProvider2.get());
    // mainTabsProvider is the final call, so when this method returns normally every field at all
    // three levels has received a value.
    injectMainTabsProvider(instance, mainTabsProvider.get());
  }

  /**
   * A static factory that takes the same forty providers in the same order as the constructor. It
   * caches nothing, so each call builds a new injector.
   */
  public static MembersInjector<EventListActivity> create(
      Provider<AppInitializer> appInitializerProvider,
      Provider<PrivacyModel> privacyModelProvider, Provider<App> appProvider,
      Provider<Analytics> analyticsProvider, Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<Settings> settingsProvider, Provider<Downloader> downloaderProvider,
      Provider<TextLinker> textLinkerProvider, Provider<User> userProvider,
      Provider<Translate> translateProvider, Provider<Config> configProvider,
      Provider<SurvicateManager> survicateManagerProvider, Provider<Logger> loggerProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<NotificationIdHolder> notificationIdHolderProvider,
      Provider<DetailVersionResolver> detailVersionResolverProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DebugNotificationsManager> debugNotificationsManagerProvider,
      Provider<Account> accountProvider, Provider<StorageEventData> storageEventDataProvider,
      Provider<NewFeaturePromoFactory> newFeaturePromoFactoryProvider,
      Provider<MyLeaguesToggleHandler> myLeaguesToggleHandlerProvider,
      Provider<SurvicateManager> survicateManagerProvider2, Provider<Settings> settingsProvider2,
      Provider<Logger> loggerProvider2, Provider<Translate> translateProvider2,
      Provider<DialogRemoteManager> dialogRemoteManagerProvider, Provider<Settings> settingsProvider3,
      Provider<SurvicateManager> survicateManagerProvider3,
      Provider<SurvicateUsageProvider> survicateUsageProvider, Provider<Logger> loggerProvider3,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<CalendarVisibilityFiller> calendarVisibilityFillerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<Analytics> analyticsProvider2,
      Provider<DebugMode> debugModeProvider, Provider<PerformanceManager> performanceManagerProvider,
      Provider<MainBookmakerChangedChecker> mainBookmakerChangedCheckerProvider,
      Provider<DebugNotificationsManager> debugNotificationsManagerProvider2,
      Provider<MainTabsProvider> mainTabsProvider) {
    // Arguments are forwarded by position. The order must match the constructor exactly, because
    // same-typed providers would be accepted in the wrong slot without any error.
    return new EventListActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider, myLeaguesToggleHandlerProvider, survicateManagerProvider2, settingsProvider2, loggerProvider2, translateProvider2, dialogRemoteManagerProvider, settingsProvider3, survicateManagerProvider3, survicateUsageProvider, loggerProvider3, menuFactoryProvider, calendarVisibilityFillerProvider, favoritesRepositoryProvider, analyticsProvider2, debugModeProvider, performanceManagerProvider, mainBookmakerChangedCheckerProvider, debugNotificationsManagerProvider2, mainTabsProvider);
  }

  /**
   * Each static setter writes one field directly, with no null check, and the field it touches is
   * the one named in the annotation. Being public and static, these setters can also be called by
   * injectors of classes that extend EventListActivity. This one receives the value from
   * analyticsProvider2.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.analytics")
  public static void injectAnalytics(EventListActivity instance, Analytics analytics) {
    // A direct field write, so the activity must keep this field non-private and visible to this
    // package-level class.
    instance.analytics = analytics;
  }

  /**
   * Called from injectMembers with the value from calendarVisibilityFillerProvider, which is used
   * only at this level.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.calendarVisibilityFiller")
  public static void injectCalendarVisibilityFiller(EventListActivity instance,
      CalendarVisibilityFiller calendarVisibilityFiller) {
    instance.calendarVisibilityFiller = calendarVisibilityFiller;
  }

  /**
   * Receives the value from debugModeProvider, which no superclass level shares.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.debugMode")
  public static void injectDebugMode(EventListActivity instance, DebugMode debugMode) {
    instance.debugMode = debugMode;
  }

  /**
   * Receives the value from debugNotificationsManagerProvider2. The first provider of this type
   * fed the LsFragmentActivity setter instead.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.debugNotificationsManager")
  public static void injectDebugNotificationsManager(EventListActivity instance,
      DebugNotificationsManager debugNotificationsManager) {
    instance.debugNotificationsManager = debugNotificationsManager;
  }

  /**
   * Called first among this class's own setters, before settings and the rest.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.dialogRemoteManager")
  public static void injectDialogRemoteManager(EventListActivity instance,
      DialogRemoteManager dialogRemoteManager) {
    instance.dialogRemoteManager = dialogRemoteManager;
  }

  /**
   * Receives the value from favoritesRepositoryProvider, with no counterpart at the base levels.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.favoritesRepository")
  public static void injectFavoritesRepository(EventListActivity instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  /**
   * Receives the value from loggerProvider3. The first and second Logger providers went to the
   * LsFragmentActivity and SportActivity setters.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.logger")
  public static void injectLogger(EventListActivity instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Receives the value from mainBookmakerChangedCheckerProvider. The type is imported from this
   * same package, so it needs no import line.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.mainBookmakerChangedChecker")
  public static void injectMainBookmakerChangedChecker(EventListActivity instance,
      MainBookmakerChangedChecker mainBookmakerChangedChecker) {
    instance.mainBookmakerChangedChecker = mainBookmakerChangedChecker;
  }

  /**
   * The parameter shares its name with the provider field used in injectMembers. Here it is the
   * resolved MainTabsProvider value, not a javax.inject Provider.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.mainTabsProvider")
  public static void injectMainTabsProvider(EventListActivity instance,
      MainTabsProvider mainTabsProvider) {
    instance.mainTabsProvider = mainTabsProvider;
  }

  /**
   * Receives the value from menuFactoryProvider, called just after the Logger setter.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.menuFactory")
  public static void injectMenuFactory(EventListActivity instance, MenuFactory menuFactory) {
    instance.menuFactory = menuFactory;
  }

  /**
   * Receives the value from performanceManagerProvider, just before the bookmaker checker is set.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.performanceManager")
  public static void injectPerformanceManager(EventListActivity instance,
      PerformanceManager performanceManager) {
    instance.performanceManager = performanceManager;
  }

  /**
   * Receives the value from settingsProvider3. This is the third of three Settings values written
   * during one injectMembers call.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.settings")
  public static void injectSettings(EventListActivity instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Receives the value from survicateManagerProvider3. It is assigned right after settings and
   * before the survicateUsageProvider field.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.survicateManager")
  public static void injectSurvicateManager(EventListActivity instance,
      SurvicateManager survicateManager) {
    instance.survicateManager = survicateManager;
  }

  /**
   * Stores the resolved SurvicateUsageProvider value from the provider field of the same name. It
   * is the last setter listed in this class, but not the last one called.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.EventListActivity.survicateUsageProvider")
  public static void injectSurvicateUsageProvider(EventListActivity instance,
      SurvicateUsageProvider survicateUsageProvider) {
    instance.survicateUsageProvider = survicateUsageProvider;
  }
}
