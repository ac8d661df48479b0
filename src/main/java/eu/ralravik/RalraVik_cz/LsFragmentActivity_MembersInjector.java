/*
 * Copies one value from each of 21 providers into the matching field of an LsFragmentActivity. The
 * constructor and create only store the providers. injectMembers then calls get() on each provider
 * in a fixed order and passes the result to a static setter, which assigns the field directly.
 * Each setter can also be called by itself to set one field without building the injector, and
 * each carries an InjectedFieldSignature naming the field it writes.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;
import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.lsid.User;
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
 * Fills the injected fields of an LsFragmentActivity from 21 Provider instances, one per field. The
 * activity's fields stay unset until injectMembers runs on it.
 */
public final class LsFragmentActivity_MembersInjector implements MembersInjector<LsFragmentActivity> {
  /**
   * Each provider field is final and set once in the constructor. injectMembers reads every one of
   * them on each call, so a null provider fails with a NullPointerException when its get() is
   * reached, not when the injector is built.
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
   * Stores the 21 providers without calling them, so building the injector creates no dependency
   * and values are fetched only inside injectMembers. All 21 parameter types differ, so passing a
   * provider in the wrong position does not compile.
   */
  public LsFragmentActivity_MembersInjector(Provider<AppInitializer> appInitializerProvider,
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
      Provider<NewFeaturePromoFactory> newFeaturePromoFactoryProvider) {
    // The assignment order follows the parameter list, which is also the order injectMembers
    // fetches and writes the fields in.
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
  }

  /**
   * Overrides the MembersInjector method, so code that holds only the interface can fill an
   * activity without knowing its fields.
   */
  @Override
  public void injectMembers(LsFragmentActivity instance) {
    // Calls get() on every provider each time injectMembers runs, so whether two activities share
    // an object depends on the provider, not on this class. Fields are written from appInitializer
    // down to newFeaturePromoFactory. If one get() throws, the fields before it are already set
    // and the fields after it stay unset. For example, a failure at userProvider leaves the first
    // eight fields written and the last twelve untouched.
    injectAppInitializer(instance, appInitializerProvider.get());
    injectPrivacyModel(instance, privacyModelProvider.get());
    injectApp(instance, appProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectDownloader(instance, downloaderProvider.get());
    injectTextLinker(instance, textLinkerProvider.get());
    injectUser(instance, userProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectConfig(instance, configProvider.get());
    injectSurvicateManager(instance, survicateManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectNotificationIdHolder(instance, notificationIdHolderProvider.get());
    injectDetailVersionResolver(instance, detailVersionResolverProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDebugNotificationsManager(instance, debugNotificationsManagerProvider.get());
    injectAccount(instance, accountProvider.get());
    injectStorageEventData(instance, storageEventDataProvider.get());
    // This is the last of the 21 writes, so all injected fields are assigned once this call
    // returns.
    injectNewFeaturePromoFactory(instance, newFeaturePromoFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns the MembersInjector interface type, so
   * callers need not name this class.
   */
  public static MembersInjector<LsFragmentActivity> create(
      Provider<AppInitializer> appInitializerProvider, Provider<PrivacyModel> privacyModelProvider,
      Provider<App> appProvider, Provider<Analytics> analyticsProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Settings> settingsProvider,
      Provider<Downloader> downloaderProvider, Provider<TextLinker> textLinkerProvider,
      Provider<User> userProvider, Provider<Translate> translateProvider,
      Provider<Config> configProvider, Provider<SurvicateManager> survicateManagerProvider,
      Provider<Logger> loggerProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<NotificationIdHolder> notificationIdHolderProvider,
      Provider<DetailVersionResolver> detailVersionResolverProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DebugNotificationsManager> debugNotificationsManagerProvider,
      Provider<Account> accountProvider, Provider<StorageEventData> storageEventDataProvider,
      Provider<NewFeaturePromoFactory> newFeaturePromoFactoryProvider) {
    // Forwards the arguments unchanged and in parameter order. Nothing is fetched from the
    // providers here.
    return new LsFragmentActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider);
  }

  /**
   * The static setters are listed alphabetically by field, not in the order injectMembers calls
   * them. Each writes the field directly, so the field must be non-final and visible from this
   * package. A null argument is stored as null.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.account")
  public static void injectAccount(LsFragmentActivity instance, Account account) {
    instance.account = account;
  }

  /**
   * Called alone, a setter overwrites only its own field and leaves the other twenty unchanged.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.analytics")
  public static void injectAnalytics(LsFragmentActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.app")
  public static void injectApp(LsFragmentActivity instance, App app) {
    instance.app = app;
  }

  /**
   * appInitializer is the first field injectMembers writes. The activity should still read its
   * injected fields only after injectMembers has returned.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.appInitializer")
  public static void injectAppInitializer(LsFragmentActivity instance,
      AppInitializer appInitializer) {
    instance.appInitializer = appInitializer;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.config")
  public static void injectConfig(LsFragmentActivity instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.customKeysLogger")
  public static void injectCustomKeysLogger(LsFragmentActivity instance,
      CustomKeysLogger customKeysLogger) {
    instance.customKeysLogger = customKeysLogger;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.debugNotificationsManager")
  public static void injectDebugNotificationsManager(LsFragmentActivity instance,
      DebugNotificationsManager debugNotificationsManager) {
    instance.debugNotificationsManager = debugNotificationsManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.detailVersionResolver")
  public static void injectDetailVersionResolver(LsFragmentActivity instance,
      DetailVersionResolver detailVersionResolver) {
    instance.detailVersionResolver = detailVersionResolver;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.dispatchers")
  public static void injectDispatchers(LsFragmentActivity instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.downloader")
  public static void injectDownloader(LsFragmentActivity instance, Downloader downloader) {
    instance.downloader = downloader;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.logger")
  public static void injectLogger(LsFragmentActivity instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.navigator")
  public static void injectNavigator(LsFragmentActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * newFeaturePromoFactory is the last field written in injectMembers, although it sits in the
   * middle of the alphabetical list of setters.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.newFeaturePromoFactory")
  public static void injectNewFeaturePromoFactory(LsFragmentActivity instance,
      NewFeaturePromoFactory newFeaturePromoFactory) {
    instance.newFeaturePromoFactory = newFeaturePromoFactory;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.notificationIdHolder")
  public static void injectNotificationIdHolder(LsFragmentActivity instance,
      NotificationIdHolder notificationIdHolder) {
    instance.notificationIdHolder = notificationIdHolder;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.privacyModel")
  public static void injectPrivacyModel(LsFragmentActivity instance, PrivacyModel privacyModel) {
    instance.privacyModel = privacyModel;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.settings")
  public static void injectSettings(LsFragmentActivity instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.storageEventData")
  public static void injectStorageEventData(LsFragmentActivity instance,
      StorageEventData storageEventData) {
    instance.storageEventData = storageEventData;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.survicateManager")
  public static void injectSurvicateManager(LsFragmentActivity instance,
      SurvicateManager survicateManager) {
    instance.survicateManager = survicateManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.textLinker")
  public static void injectTextLinker(LsFragmentActivity instance, TextLinker textLinker) {
    instance.textLinker = textLinker;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.translate")
  public static void injectTranslate(LsFragmentActivity instance, Translate translate) {
    instance.translate = translate;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragmentActivity.user")
  public static void injectUser(LsFragmentActivity instance, User user) {
    instance.user = user;
  }
}
