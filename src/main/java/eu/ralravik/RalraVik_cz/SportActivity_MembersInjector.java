/*
 * Wires the dependencies of a SportActivity through Dagger's MembersInjector contract. Twenty-six
 * providers are captured once at construction. injectMembers then calls get() on each one at
 * injection time and writes the results into the instance. The first twenty-one values go into
 * inherited fields through LsFragmentActivity_MembersInjector's static setters, and the last five
 * go into SportActivity's own fields through the setters at the end of this class. Settings,
 * Logger, Translate and SurvicateManager each appear twice because the parent class and
 * SportActivity each hold their own field of that type, and both are filled.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.favorites.MyLeaguesToggleHandler;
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
 * Holds providers rather than instances, so every injectMembers call asks each provider afresh;
 * whether that yields a shared or a new object depends on the binding's scope in the Dagger graph.
 */
public final class SportActivity_MembersInjector implements MembersInjector<SportActivity> {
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

  private final Provider<MyLeaguesToggleHandler> myLeaguesToggleHandlerProvider;

  /**
   * This second provider and the three after it feed SportActivity's own fields, while their
   * same-typed counterparts above feed the inherited fields; the pairs can resolve to the same
   * binding, but they are kept separately.
   */
  private final Provider<SurvicateManager> survicateManagerProvider2;

  private final Provider<Settings> settingsProvider2;

  private final Provider<Logger> loggerProvider2;

  private final Provider<Translate> translateProvider2;

  /**
   * Parameters are positional and several pairs share a type, so swapping for example
   * settingsProvider and settingsProvider2 here or in create would still compile but would send
   * each value to the other class's field.
   */
  public SportActivity_MembersInjector(Provider<AppInitializer> appInitializerProvider,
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
      Provider<SurvicateManager> survicateManagerProvider2,
      Provider<Settings> settingsProvider2, Provider<Logger> loggerProvider2,
      Provider<Translate> translateProvider2) {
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
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<SportActivity> create(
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
      Provider<SurvicateManager> survicateManagerProvider2,
      Provider<Settings> settingsProvider2, Provider<Logger> loggerProvider2,
      Provider<Translate> translateProvider2) {
    // Argument order must mirror the constructor's parameter list exactly, since the duplicated
    // provider types cannot be told apart by the compiler.
    return new SportActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider, myLeaguesToggleHandlerProvider, survicateManagerProvider2, settingsProvider2, loggerProvider2, translateProvider2);
  }

  /**
   * Inherited fields are filled before the subclass's own fields; every provider's get() runs
   * during this call, so a provider that fails to build its value throws here and leaves the
   * activity only partly injected.
   */
  @Override
  public void injectMembers(SportActivity instance) {
    // From here through the NewFeaturePromoFactory line, each value lands in a field declared on
    // the LsFragmentActivity side, written by that class's own static setter.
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
    // The remaining five setters are the ones declared below and write fields declared directly on
    // SportActivity.
    injectMyLeaguesToggleHandler(instance, myLeaguesToggleHandlerProvider.get());
    injectSurvicateManager(instance, survicateManagerProvider2.get());
    injectSettings(instance, settingsProvider2.get());
    injectLogger(instance, loggerProvider2.get());
    injectTranslate(instance, translateProvider2.get());
  }

  /**
   * The annotation records the fully qualified target field. The direct assignment compiles only
   * because the field is not private and SportActivity sits in this same package.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SportActivity.logger")
  public static void injectLogger(SportActivity instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Static, so it can also be called on its own to set just this field, for example when building
   * an instance by hand.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SportActivity.myLeaguesToggleHandler")
  public static void injectMyLeaguesToggleHandler(SportActivity instance,
      MyLeaguesToggleHandler myLeaguesToggleHandler) {
    instance.myLeaguesToggleHandler = myLeaguesToggleHandler;
  }

  /**
   * Writes SportActivity's own settings field, which is separate from the one filled by
   * LsFragmentActivity_MembersInjector.injectSettings even though both have type Settings.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SportActivity.settings")
  public static void injectSettings(SportActivity instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Sets only the subclass field; the inherited SurvicateManager field gets its value earlier in
   * injectMembers from survicateManagerProvider.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SportActivity.survicateManager")
  public static void injectSurvicateManager(SportActivity instance,
      SurvicateManager survicateManager) {
    instance.survicateManager = survicateManager;
  }

  /**
   * Last setter called by injectMembers, so translate is the final field to be assigned on each
   * injection.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SportActivity.translate")
  public static void injectTranslate(SportActivity instance, Translate translate) {
    instance.translate = translate;
  }
}
