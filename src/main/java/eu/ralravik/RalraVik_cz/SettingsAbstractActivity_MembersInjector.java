/*
 * Fills the injected fields of a SettingsAbstractActivity from twenty-three Providers held by this
 * dagger MembersInjector. create and the constructor take the providers in one fixed order and
 * keep each in a final field. injectMembers then calls get() on each provider and passes the value
 * to a setter. The first twenty-one values go through LsFragmentActivity_MembersInjector setters.
 * The last two, a ListViewDialogFragmentFactoryImpl and a DialogManager, go through this class's
 * own static setters, which assign the activity's fields directly.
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
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.utils.text.TextLinker;
import eu.ralravik.RalraVik_cz.view.promo.features.NewFeaturePromoFactory;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactoryImpl;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.notification.dataCustom.StorageEventData;

/**
 * Only providers are stored, so nothing is resolved until injectMembers runs, and one injector can
 * fill any number of SettingsAbstractActivity instances.
 */
public final class SettingsAbstractActivity_MembersInjector implements MembersInjector<SettingsAbstractActivity> {
  /**
   * The providers from here through newFeaturePromoFactoryProvider match, one to one and in the
   * same order, the LsFragmentActivity_MembersInjector setters called in injectMembers.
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
   * This is typed as the concrete ListViewDialogFragmentFactoryImpl class, the same type that
   * injectListViewDialogFragmentFactory takes for the activity field.
   */
  private final Provider<ListViewDialogFragmentFactoryImpl> listViewDialogFragmentFactoryProvider;

  /**
   * Feeds the dialogManager1 field; no other provider here has the type DialogManager.
   */
  private final Provider<DialogManager> dialogManager1Provider;

  /**
   * Each argument is stored unchanged and without a null check. A null Provider only fails later,
   * when injectMembers calls get() on it.
   */
  public SettingsAbstractActivity_MembersInjector(Provider<AppInitializer> appInitializerProvider,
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
      Provider<ListViewDialogFragmentFactoryImpl> listViewDialogFragmentFactoryProvider,
      Provider<DialogManager> dialogManager1Provider) {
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
    this.listViewDialogFragmentFactoryProvider = listViewDialogFragmentFactoryProvider;
    this.dialogManager1Provider = dialogManager1Provider;
  }

  /**
   * Takes the same twenty-three parameters in the same order as the constructor and only forwards
   * them.
   */
  public static MembersInjector<SettingsAbstractActivity> create(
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
      Provider<ListViewDialogFragmentFactoryImpl> listViewDialogFragmentFactoryProvider,
      Provider<DialogManager> dialogManager1Provider) {
    // All twenty-three provider types differ. Swapping two arguments therefore fails to compile
    // instead of silently wiring a value to the wrong field.
    return new SettingsAbstractActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider, listViewDialogFragmentFactoryProvider, dialogManager1Provider);
  }

  @Override
  public void injectMembers(SettingsAbstractActivity instance) {
    // The fields set through LsFragmentActivity_MembersInjector are written first, through that
    // injector's static setters.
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
    // The two fields declared on SettingsAbstractActivity itself are written last, through this
    // class's setters.
    injectListViewDialogFragmentFactory(instance, listViewDialogFragmentFactoryProvider.get());
    injectDialogManager1(instance, dialogManager1Provider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. The annotation string
   * names the field it writes.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SettingsAbstractActivity.listViewDialogFragmentFactory")
  public static void injectListViewDialogFragmentFactory(SettingsAbstractActivity instance,
      ListViewDialogFragmentFactoryImpl listViewDialogFragmentFactory) {
    // This is a direct assignment, so the field must be visible from this package. Null is stored
    // as given.
    instance.listViewDialogFragmentFactory = listViewDialogFragmentFactory;
  }

  /**
   * Works like injectListViewDialogFragmentFactory, but for the dialogManager1 field.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SettingsAbstractActivity.dialogManager1")
  public static void injectDialogManager1(SettingsAbstractActivity instance,
      DialogManager dialogManager1) {
    // This is a direct assignment with no check, so null is stored as given.
    instance.dialogManager1 = dialogManager1;
  }
}
