/*
 * Copies dependencies from javax.inject providers into the fields of a SettingsActivity instance,
 * as Dagger's MembersInjector contract requires. The class holds one provider per injected field,
 * set once through create or the constructor. Each injectMembers call asks every provider for a
 * value with get and writes it straight into the activity. The first group of values goes through
 * the static setters of LsFragmentActivity_MembersInjector, and the rest go through this class's
 * own static setters, one per SettingsActivity field. Five dependency types appear in both groups,
 * so each of them has two separate providers and is fetched twice per injection.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppInitializer;
import eu.ralravik.RalraVik_cz.LsFragmentActivity_MembersInjector;
import eu.ralravik.RalraVik_cz.data.SportListEntityWrapper;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;
import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.RalraVik_cz.utils.debug.DebugNotificationsManager;
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.utils.text.TextLinker;
import eu.ralravik.RalraVik_cz.view.promo.features.NewFeaturePromoFactory;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.mobileServices.MobileServices;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.notification.dataCustom.StorageEventData;

/**
 * Holds no state besides its providers, so one instance can inject any number of activities. Each
 * activity gets whatever its providers return at the moment injectMembers runs.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * The providers from here through newFeaturePromoFactoryProvider, twenty-one in all, feed the
   * setters of LsFragmentActivity_MembersInjector in injectMembers, in the same order as they are
   * declared.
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
   * From debugModeProvider to the end, the fourteen providers feed this class's own setters, which
   * fill fields declared on SettingsActivity.
   */
  private final Provider<DebugMode> debugModeProvider;

  /**
   * Second Settings provider, used only for SettingsActivity.settings, while settingsProvider
   * above serves the LsFragmentActivity_MembersInjector setter. The two get calls are separate, so
   * whether both fields end up with the same object depends on how Settings is bound, not on this
   * class.
   */
  private final Provider<Settings> settingsProvider2;

  /**
   * Same split as settingsProvider2: this one fills SettingsActivity.analytics, and
   * analyticsProvider feeds the other setter.
   */
  private final Provider<Analytics> analyticsProvider2;

  private final Provider<PushFactory> pushFactoryProvider;

  /**
   * Fills SettingsActivity.user, while userProvider feeds the LsFragmentActivity_MembersInjector
   * user setter.
   */
  private final Provider<User> userProvider2;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private final Provider<SportListEntityWrapper> sportListEntityWrapperProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Fills SettingsActivity.translate and is asked separately from translateProvider, which serves
   * the other setter.
   */
  private final Provider<Translate> translateProvider2;

  private final Provider<FaqRowFiller> faqRowFillerProvider;

  private final Provider<MobileServices> mobileServicesProvider;

  private final Provider<SettingsFiller> fillerProvider;

  /**
   * Fills SettingsActivity.survicateManager and is asked separately from survicateManagerProvider.
   */
  private final Provider<SurvicateManager> survicateManagerProvider2;

  /**
   * Named mainTabsProvider like the activity field it fills, though it is a Provider of
   * MainTabsProvider. The activity receives the result of its get call, not the provider itself.
   */
  private final Provider<MainTabsProvider> mainTabsProvider;

  /**
   * Only stores the providers: no get call happens here, so nothing is created until injectMembers
   * runs. No null checks are made, so a null provider surfaces as a NullPointerException at
   * injection time.
   */
  public SettingsActivity_MembersInjector(Provider<AppInitializer> appInitializerProvider,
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
      Provider<DebugMode> debugModeProvider, Provider<Settings> settingsProvider2,
      Provider<Analytics> analyticsProvider2, Provider<PushFactory> pushFactoryProvider,
      Provider<User> userProvider2,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<SportListEntityWrapper> sportListEntityWrapperProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<Translate> translateProvider2,
      Provider<FaqRowFiller> faqRowFillerProvider, Provider<MobileServices> mobileServicesProvider,
      Provider<SettingsFiller> fillerProvider, Provider<SurvicateManager> survicateManagerProvider2,
      Provider<MainTabsProvider> mainTabsProvider) {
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
    this.settingsProvider2 = settingsProvider2;
    this.analyticsProvider2 = analyticsProvider2;
    this.pushFactoryProvider = pushFactoryProvider;
    this.userProvider2 = userProvider2;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    this.sportListEntityWrapperProvider = sportListEntityWrapperProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.translateProvider2 = translateProvider2;
    this.faqRowFillerProvider = faqRowFillerProvider;
    this.mobileServicesProvider = mobileServicesProvider;
    this.fillerProvider = fillerProvider;
    this.survicateManagerProvider2 = survicateManagerProvider2;
    this.mainTabsProvider = mainTabsProvider;
  }

  /**
   * Passes its arguments to the constructor by position. Several parameters share a type, with two
   * providers each for Settings, Analytics, User, Translate and SurvicateManager. Swapping two of
   * them would still compile but would fill the wrong field, so the parameter order here, in the
   * constructor and in every caller must stay the same.
   */
  public static MembersInjector<SettingsActivity> create(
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
      Provider<DebugMode> debugModeProvider, Provider<Settings> settingsProvider2,
      Provider<Analytics> analyticsProvider2, Provider<PushFactory> pushFactoryProvider,
      Provider<User> userProvider2,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<SportListEntityWrapper> sportListEntityWrapperProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<Translate> translateProvider2,
      Provider<FaqRowFiller> faqRowFillerProvider, Provider<MobileServices> mobileServicesProvider,
      Provider<SettingsFiller> fillerProvider, Provider<SurvicateManager> survicateManagerProvider2,
      Provider<MainTabsProvider> mainTabsProvider) {
    // Returns a new injector on every call, and create itself keeps nothing.
    return new SettingsActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider, debugModeProvider, settingsProvider2, analyticsProvider2, pushFactoryProvider, userProvider2, pushNotificationSettingsProvider, sportListEntityWrapperProvider, dialogManagerProvider, translateProvider2, faqRowFillerProvider, mobileServicesProvider, fillerProvider, survicateManagerProvider2, mainTabsProvider);
  }

  /**
   * Fills every injected field of the given activity, each from its own get call on its provider.
   * This class keeps no cache between calls or between activities. The providers are asked in the
   * order written, so any side effects of creating a value happen in this order. Calling it again
   * on the same activity overwrites each field with whatever the providers return then.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    // Values for fields handled by LsFragmentActivity_MembersInjector come first, through its
    // static setters, each taken from one provider of the first group.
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
    // From here on, each value goes into a SettingsActivity field through this class's setters
    // below.
    injectDebugMode(instance, debugModeProvider.get());
    // Fetched from settingsProvider2, not settingsProvider, so this get is a second request for a
    // Settings value. The same holds for analytics, user, translate and survicateManager below.
    injectSettings(instance, settingsProvider2.get());
    injectAnalytics(instance, analyticsProvider2.get());
    injectPushFactory(instance, pushFactoryProvider.get());
    injectUser(instance, userProvider2.get());
    injectPushNotificationSettings(instance, pushNotificationSettingsProvider.get());
    injectSportListEntityWrapper(instance, sportListEntityWrapperProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectTranslate(instance, translateProvider2.get());
    injectFaqRowFiller(instance, faqRowFillerProvider.get());
    injectMobileServices(instance, mobileServicesProvider.get());
    injectFiller(instance, fillerProvider.get());
    injectSurvicateManager(instance, survicateManagerProvider2.get());
    injectMainTabsProvider(instance, mainTabsProvider.get());
  }

  /**
   * Each setter below writes the field directly, so the SettingsActivity field must be visible
   * from this package and cannot be private. The annotation string names the field written and
   * must be renamed together with it. The value is stored as given, null included.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.analytics")
  public static void injectAnalytics(SettingsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Static, like the other setters, so it can be called without an injector instance, for example
   * to set this one field by hand.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.debugMode")
  public static void injectDebugMode(SettingsActivity instance, DebugMode debugMode) {
    instance.debugMode = debugMode;
  }

  /**
   * The DialogManager taken here is the one imported from the utils.dialogs package.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.dialogManager")
  public static void injectDialogManager(SettingsActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.faqRowFiller")
  public static void injectFaqRowFiller(SettingsActivity instance, FaqRowFiller faqRowFiller) {
    instance.faqRowFiller = faqRowFiller;
  }

  /**
   * Writes the field named filler, whose type is SettingsFiller, and the setter takes its name
   * from the field, not the type.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.filler")
  public static void injectFiller(SettingsActivity instance, SettingsFiller filler) {
    instance.filler = filler;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.mainTabsProvider")
  public static void injectMainTabsProvider(SettingsActivity instance,
      MainTabsProvider mainTabsProvider) {
    instance.mainTabsProvider = mainTabsProvider;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.mobileServices")
  public static void injectMobileServices(SettingsActivity instance,
      MobileServices mobileServices) {
    instance.mobileServices = mobileServices;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.pushFactory")
  public static void injectPushFactory(SettingsActivity instance, PushFactory pushFactory) {
    instance.pushFactory = pushFactory;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.pushNotificationSettings")
  public static void injectPushNotificationSettings(SettingsActivity instance,
      PushNotificationSettings pushNotificationSettings) {
    instance.pushNotificationSettings = pushNotificationSettings;
  }

  /**
   * SettingsActivity.settings is filled from settingsProvider2, while the
   * LsFragmentActivity_MembersInjector setter of the same name gets its value from
   * settingsProvider.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.settings")
  public static void injectSettings(SettingsActivity instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.sportListEntityWrapper")
  public static void injectSportListEntityWrapper(SettingsActivity instance,
      SportListEntityWrapper sportListEntityWrapper) {
    instance.sportListEntityWrapper = sportListEntityWrapper;
  }

  /**
   * Gets its value from survicateManagerProvider2 in injectMembers.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.survicateManager")
  public static void injectSurvicateManager(SettingsActivity instance,
      SurvicateManager survicateManager) {
    instance.survicateManager = survicateManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.translate")
  public static void injectTranslate(SettingsActivity instance, Translate translate) {
    instance.translate = translate;
  }

  /**
   * Receives the result of userProvider2.get(), and the setters in this class never read any
   * provider themselves.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.settings.SettingsActivity.user")
  public static void injectUser(SettingsActivity instance, User user) {
    instance.user = user;
  }
}
