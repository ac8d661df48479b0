package eu.ralravik.RalraVik_cz;

import dagger.MembersInjector;

import xi.a_2;

import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;
import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.RalraVik_cz.utils.debug.DebugNotificationsManager;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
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
import eu.ralravik.sharedlib.config.Resolver;

/**
 * Injects into an existing SportSortActivity instead of constructing one, because the activity
 * instance is created outside this class and then passed to injectMembers.
 */
public final class SportSortActivity_MembersInjector implements MembersInjector<SportSortActivity> {
  /**
   * One provider per injected member, fixed at construction. Each field is read only in
   * injectMembers.
   */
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

  private final a_2<SharedToast> sharedToastProvider;

  private final a_2<IconResourceResolver> iconResourceResolverProvider;

  /**
   * Supplies the sharedlib Resolver stored in the configResolver field, which is separate from
   * configProvider's Config.
   */
  private final a_2<Resolver> configResolverProvider;

  /**
   * Parameters are stored in the order given, with no null checks. A null provider only fails
   * later, with a NullPointerException at its get() call in injectMembers. Every provider has a
   * distinct type argument, so passing arguments in the wrong order fails to compile rather than
   * mixing up members.
   */
  public SportSortActivity_MembersInjector(
      a_2<AppInitializer> appInitializerProvider,
      a_2<PrivacyModel> privacyModelProvider,
      a_2<App> appProvider,
      a_2<Analytics> analyticsProvider,
      a_2<CustomKeysLogger> customKeysLoggerProvider,
      a_2<Settings> settingsProvider,
      a_2<Downloader> downloaderProvider,
      a_2<TextLinker> textLinkerProvider,
      a_2<User> userProvider,
      a_2<Translate> translateProvider,
      a_2<Config> configProvider,
      a_2<SurvicateManager> survicateManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<Dispatchers> dispatchersProvider,
      a_2<NotificationIdHolder> notificationIdHolderProvider,
      a_2<DetailVersionResolver> detailVersionResolverProvider,
      a_2<Navigator> navigatorProvider,
      a_2<DebugNotificationsManager> debugNotificationsManagerProvider,
      a_2<Account> accountProvider,
      a_2<StorageEventData> storageEventDataProvider,
      a_2<NewFeaturePromoFactory> newFeaturePromoFactoryProvider,
      a_2<SharedToast> sharedToastProvider,
      a_2<IconResourceResolver> iconResourceResolverProvider,
      a_2<Resolver> configResolverProvider) {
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
    this.sharedToastProvider = sharedToastProvider;
    this.iconResourceResolverProvider = iconResourceResolverProvider;
    this.configResolverProvider = configResolverProvider;
  }

  /**
   * Static factory with the same parameter list and order as the constructor. It returns the
   * MembersInjector interface, so callers do not depend on this class.
   */
  public static MembersInjector<SportSortActivity> create(
      a_2<AppInitializer> appInitializerProvider,
      a_2<PrivacyModel> privacyModelProvider,
      a_2<App> appProvider,
      a_2<Analytics> analyticsProvider,
      a_2<CustomKeysLogger> customKeysLoggerProvider,
      a_2<Settings> settingsProvider,
      a_2<Downloader> downloaderProvider,
      a_2<TextLinker> textLinkerProvider,
      a_2<User> userProvider,
      a_2<Translate> translateProvider,
      a_2<Config> configProvider,
      a_2<SurvicateManager> survicateManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<Dispatchers> dispatchersProvider,
      a_2<NotificationIdHolder> notificationIdHolderProvider,
      a_2<DetailVersionResolver> detailVersionResolverProvider,
      a_2<Navigator> navigatorProvider,
      a_2<DebugNotificationsManager> debugNotificationsManagerProvider,
      a_2<Account> accountProvider,
      a_2<StorageEventData> storageEventDataProvider,
      a_2<NewFeaturePromoFactory> newFeaturePromoFactoryProvider,
      a_2<SharedToast> sharedToastProvider,
      a_2<IconResourceResolver> iconResourceResolverProvider,
      a_2<Resolver> configResolverProvider) {
    return new SportSortActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider, sharedToastProvider, iconResourceResolverProvider, configResolverProvider);
  }

  /**
   * Fills every injected member of the activity, calling get() on each provider once per call.
   * Calling this again on the same instance resolves the providers again and overwrites the
   * fields. If a get() throws, the fields before it stay set and the ones after it are never
   * assigned, so the instance is left partly injected.
   */
  @Override
  public void injectMembers(SportSortActivity instance) {
    // The first twenty-one members go through LsFragmentActivity_MembersInjector's static setters,
    // which accept this activity. Any member added there has to be added here too, along with a
    // new provider field, constructor parameter and create parameter.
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
    // The three members declared on SportSortActivity itself are set last, after all the
    // LsFragmentActivity ones.
    injectSharedToast(instance, sharedToastProvider.get());
    injectIconResourceResolver(instance, iconResourceResolverProvider.get());
    injectConfigResolver(instance, configResolverProvider.get());
  }

  /**
   * Public and static so another injector can set this member without an instance of this class,
   * the same way injectMembers reuses LsFragmentActivity_MembersInjector. The field must stay
   * visible from this package. A null argument is stored as is.
   */
  public static void injectConfigResolver(SportSortActivity instance, Resolver configResolver) {
    instance.configResolver = configResolver;
  }

  /**
   * Same contract as injectConfigResolver: a direct field write from this package, with no null
   * check.
   */
  public static void injectIconResourceResolver(SportSortActivity instance,
      IconResourceResolver iconResourceResolver) {
    instance.iconResourceResolver = iconResourceResolver;
  }

  /**
   * Same contract as injectConfigResolver: a direct field write from this package, with no null
   * check.
   */
  public static void injectSharedToast(SportSortActivity instance, SharedToast sharedToast) {
    instance.sharedToast = sharedToast;
  }
}
