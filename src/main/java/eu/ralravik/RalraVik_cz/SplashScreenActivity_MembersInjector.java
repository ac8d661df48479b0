/*
 * Fills every @Inject field of a SplashScreenActivity, including those it inherits from
 * SportActivity and LsFragmentActivity, by implementing Dagger's MembersInjector. The constructor,
 * usually reached through create, stores one javax.inject Provider per field. Later, injectMembers
 * calls get on each provider and hands the result to a static setter. Setters for inherited fields
 * live in the parent classes' injectors, while the eight public static inject methods at the end
 * of this class write the activity's own fields and can also be called on their own. Nothing is
 * cached between calls, so each injectMembers run asks every provider again.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.appLinks.AppLinksHandler;
import eu.ralravik.RalraVik_cz.favorites.MyLeaguesToggleHandler;
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;
import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.RalraVik_cz.utils.debug.DebugNotificationsManager;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.utils.text.TextLinker;
import eu.ralravik.RalraVik_cz.view.promo.features.NewFeaturePromoFactory;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.notification.dataCustom.StorageEventData;

/**
 * Holds thirty-four providers, one per injected field across the three class levels. A type can
 * appear more than once because each level declares its own field of that type; Settings, for
 * example, is supplied three times and Logger three times.
 */
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * The providers from here through newFeaturePromoFactoryProvider feed the twenty-one fields set
   * through LsFragmentActivity_MembersInjector, in the same order as the constructor parameters.
   */
  private final Provider<AppInitializer> appInitializerProvider;

  private final Provider<PrivacyModel> privacyModelProvider;

  private final Provider<App> appProvider;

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

  /**
   * This provider and the next four, the ones suffixed 2 for SurvicateManager, Settings, Logger
   * and Translate, fill the fields SportActivity declares itself.
   */
  private final Provider<MyLeaguesToggleHandler> myLeaguesToggleHandlerProvider;

  private final Provider<SurvicateManager> survicateManagerProvider2;

  private final Provider<Settings> settingsProvider2;

  private final Provider<Logger> loggerProvider2;

  private final Provider<Translate> translateProvider2;

  /**
   * From appProvider2 to activityStarterProvider, the eight providers serve SplashScreenActivity's
   * own fields. appProvider2, settingsProvider3, configProvider2, loggerProvider3 and
   * analyticsProvider2 share a type with an earlier provider but target a different field.
   */
  private final Provider<App> appProvider2;

  private final Provider<Settings> settingsProvider3;

  private final Provider<AppLinksHandler> appLinksHandlerProvider;

  private final Provider<Config> configProvider2;

  private final Provider<Logger> loggerProvider3;

  private final Provider<PerformanceManager> performanceManagerProvider;

  private final Provider<Analytics> analyticsProvider2;

  private final Provider<ActivityStarter> activityStarterProvider;

  /**
   * Parameters are matched only by position, and several share a type. Swapping settingsProvider
   * and settingsProvider2 in a caller would still compile, yet each Settings would land in the
   * other class level's field.
   */
  public SplashScreenActivity_MembersInjector(Provider<AppInitializer> appInitializerProvider,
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
      Provider<App> appProvider2, Provider<Settings> settingsProvider3,
      Provider<AppLinksHandler> appLinksHandlerProvider, Provider<Config> configProvider2,
      Provider<Logger> loggerProvider3, Provider<PerformanceManager> performanceManagerProvider,
      Provider<Analytics> analyticsProvider2, Provider<ActivityStarter> activityStarterProvider) {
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
    this.appProvider2 = appProvider2;
    this.settingsProvider3 = settingsProvider3;
    this.appLinksHandlerProvider = appLinksHandlerProvider;
    this.configProvider2 = configProvider2;
    this.loggerProvider3 = loggerProvider3;
    this.performanceManagerProvider = performanceManagerProvider;
    this.analyticsProvider2 = analyticsProvider2;
    this.activityStarterProvider = activityStarterProvider;
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Fields are filled from the parent class down: LsFragmentActivity's first, then
    // SportActivity's, then this class's own. If a provider throws from get, the exception stops
    // the sequence and every field after it is left untouched.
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
    LsFragmentActivity_MembersInjector.injectNotificationIdHolder(instance, notificationIdHolderProvider.get());
    LsFragmentActivity_MembersInjector.injectDetailVersionResolver(instance, detailVersionResolverProvider.get());
    LsFragmentActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    LsFragmentActivity_MembersInjector.injectDebugNotificationsManager(instance, debugNotificationsManagerProvider.get());
    LsFragmentActivity_MembersInjector.injectAccount(instance, accountProvider.get());
    LsFragmentActivity_MembersInjector.injectStorageEventData(instance, storageEventDataProvider.get());
    LsFragmentActivity_MembersInjector.injectNewFeaturePromoFactory(instance, newFeaturePromoFactoryProvider.get());
    // These five calls match the @Inject fields SportActivity declares: myLeaguesToggleHandler,
    // survicateManager, settings, logger and translate. They are fed from the providers suffixed 2
    // rather than the first set.
    SportActivity_MembersInjector.injectMyLeaguesToggleHandler(instance, myLeaguesToggleHandlerProvider.get());
    SportActivity_MembersInjector.injectSurvicateManager(instance, survicateManagerProvider2.get());
    SportActivity_MembersInjector.injectSettings(instance, settingsProvider2.get());
    SportActivity_MembersInjector.injectLogger(instance, loggerProvider2.get());
    SportActivity_MembersInjector.injectTranslate(instance, translateProvider2.get());
    // Calls without a class prefix go to this class's static setters below, which assign the
    // fields named in their InjectedFieldSignature on SplashScreenActivity.
    injectApp(instance, appProvider2.get());
    injectSettings(instance, settingsProvider3.get());
    injectAppLinksHandler(instance, appLinksHandlerProvider.get());
    injectConfig(instance, configProvider2.get());
    injectLogger(instance, loggerProvider3.get());
    injectPerformanceManager(instance, performanceManagerProvider.get());
    injectAnalytics(instance, analyticsProvider2.get());
    injectActivityStarter(instance, activityStarterProvider.get());
  }

  /**
   * Static factory with the same positional parameter list as the constructor. It adds no checks,
   * so a null provider only fails when injectMembers calls get on it.
   */
  public static MembersInjector<SplashScreenActivity> create(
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
      Provider<App> appProvider2, Provider<Settings> settingsProvider3,
      Provider<AppLinksHandler> appLinksHandlerProvider, Provider<Config> configProvider2,
      Provider<Logger> loggerProvider3, Provider<PerformanceManager> performanceManagerProvider,
      Provider<Analytics> analyticsProvider2, Provider<ActivityStarter> activityStarterProvider) {
    return new SplashScreenActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider, myLeaguesToggleHandlerProvider, survicateManagerProvider2, settingsProvider2, loggerProvider2, translateProvider2, appProvider2, settingsProvider3, appLinksHandlerProvider, configProvider2, loggerProvider3, performanceManagerProvider, analyticsProvider2, activityStarterProvider);
  }

  /**
   * Each static setter is a single field assignment, tagged with the fully qualified name of the
   * field it writes. It neither reads nor checks the value, so passing null stores null.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SplashScreenActivity.activityStarter")
  public static void injectActivityStarter(SplashScreenActivity instance,
      ActivityStarter activityStarter) {
    instance.activityStarter = activityStarter;
  }

  /**
   * Writes SplashScreenActivity.analytics. injectMembers supplies it from analyticsProvider2,
   * while analyticsProvider goes to the field handled by LsFragmentActivity_MembersInjector.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SplashScreenActivity.analytics")
  public static void injectAnalytics(SplashScreenActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes SplashScreenActivity.app from appProvider2. The first appProvider is used only for the
   * field set through LsFragmentActivity_MembersInjector.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SplashScreenActivity.app")
  public static void injectApp(SplashScreenActivity instance, App app) {
    instance.app = app;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SplashScreenActivity.appLinksHandler")
  public static void injectAppLinksHandler(SplashScreenActivity instance,
      AppLinksHandler appLinksHandler) {
    instance.appLinksHandler = appLinksHandler;
  }

  /**
   * Writes SplashScreenActivity.config, which injectMembers fills from configProvider2 after the
   * inherited config field has already been set.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SplashScreenActivity.config")
  public static void injectConfig(SplashScreenActivity instance, Config config) {
    instance.config = config;
  }

  /**
   * Writes SplashScreenActivity.logger from loggerProvider3. loggerProvider and loggerProvider2
   * fill the logger fields at the two parent levels.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SplashScreenActivity.logger")
  public static void injectLogger(SplashScreenActivity instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SplashScreenActivity.performanceManager")
  public static void injectPerformanceManager(SplashScreenActivity instance,
      PerformanceManager performanceManager) {
    instance.performanceManager = performanceManager;
  }

  /**
   * Writes SplashScreenActivity.settings from settingsProvider3. It runs after the inherited
   * Settings fields are filled from settingsProvider and settingsProvider2.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SplashScreenActivity.settings")
  public static void injectSettings(SplashScreenActivity instance, Settings settings) {
    instance.settings = settings;
  }
}
