package eu.ralravik.RalraVik_cz.utils.debug.mode;

import dagger.MembersInjector;

import xi.a_2;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppInitializer;
import eu.ralravik.RalraVik_cz.LsFragmentActivity_MembersInjector;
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
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.notification.dataCustom.StorageEventData;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperOptionsActivity_MembersInjector implements MembersInjector<DeveloperOptionsActivity> {
  private final a_2<AppInitializer> appInitializerProvider;

  private final a_2<PrivacyModel> privacyModelProvider;

  private final a_2<App> appProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<CustomKeysLogger> customKeysLoggerProvider;

  private final a_2<Settings> settingsProvider;

  private final a_2<Downloader> downloaderProvider;

  private final a_2<TextLinker> textLinkerProvider;

  private final a_2<User> userProvider;

  private final a_2<Translate> translateProvider;

  private final a_2<Config> configProvider;

  private final a_2<SurvicateManager> survicateManagerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<Dispatchers> dispatchersProvider;

  private final a_2<NotificationIdHolder> notificationIdHolderProvider;

  private final a_2<DetailVersionResolver> detailVersionResolverProvider;

  private final a_2<Navigator> navigatorProvider;

  private final a_2<DebugNotificationsManager> debugNotificationsManagerProvider;

  private final a_2<Account> accountProvider;

  private final a_2<StorageEventData> storageEventDataProvider;

  private final a_2<NewFeaturePromoFactory> newFeaturePromoFactoryProvider;

  private final a_2<DebugMode> debugModeProvider;

  public DeveloperOptionsActivity_MembersInjector(a_2<AppInitializer> appInitializerProvider,
      a_2<PrivacyModel> privacyModelProvider, a_2<App> appProvider,
      a_2<Analytics> analyticsProvider, a_2<CustomKeysLogger> customKeysLoggerProvider,
      a_2<Settings> settingsProvider, a_2<Downloader> downloaderProvider,
      a_2<TextLinker> textLinkerProvider, a_2<User> userProvider,
      a_2<Translate> translateProvider, a_2<Config> configProvider,
      a_2<SurvicateManager> survicateManagerProvider, a_2<Logger> loggerProvider,
      a_2<Dispatchers> dispatchersProvider,
      a_2<NotificationIdHolder> notificationIdHolderProvider,
      a_2<DetailVersionResolver> detailVersionResolverProvider,
      a_2<Navigator> navigatorProvider,
      a_2<DebugNotificationsManager> debugNotificationsManagerProvider,
      a_2<Account> accountProvider, a_2<StorageEventData> storageEventDataProvider,
      a_2<NewFeaturePromoFactory> newFeaturePromoFactoryProvider,
      a_2<DebugMode> debugModeProvider) {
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
    this.debugModeProvider = debugModeProvider;
  }

  @Override
  public void injectMembers(DeveloperOptionsActivity instance) {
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
    injectDebugMode(instance, debugModeProvider.get());
  }

  public static MembersInjector<DeveloperOptionsActivity> create(
      a_2<AppInitializer> appInitializerProvider, a_2<PrivacyModel> privacyModelProvider,
      a_2<App> appProvider, a_2<Analytics> analyticsProvider,
      a_2<CustomKeysLogger> customKeysLoggerProvider, a_2<Settings> settingsProvider,
      a_2<Downloader> downloaderProvider, a_2<TextLinker> textLinkerProvider,
      a_2<User> userProvider, a_2<Translate> translateProvider,
      a_2<Config> configProvider, a_2<SurvicateManager> survicateManagerProvider,
      a_2<Logger> loggerProvider, a_2<Dispatchers> dispatchersProvider,
      a_2<NotificationIdHolder> notificationIdHolderProvider,
      a_2<DetailVersionResolver> detailVersionResolverProvider,
      a_2<Navigator> navigatorProvider,
      a_2<DebugNotificationsManager> debugNotificationsManagerProvider,
      a_2<Account> accountProvider, a_2<StorageEventData> storageEventDataProvider,
      a_2<NewFeaturePromoFactory> newFeaturePromoFactoryProvider,
      a_2<DebugMode> debugModeProvider) {
    return new DeveloperOptionsActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider, debugModeProvider);
  }

  public static void injectDebugMode(DeveloperOptionsActivity instance, DebugMode debugMode) {
    instance.debugMode = debugMode;
  }
}
