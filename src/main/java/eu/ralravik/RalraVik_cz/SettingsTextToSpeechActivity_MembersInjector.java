/*
 * Fills the injectable fields of a SettingsTextToSpeechActivity from Dagger providers. The
 * constructor, or the static create method, keeps twenty-six providers, and injectMembers later
 * calls get() on each one and passes the result to a static setter. The first twenty-one values go
 * through LsFragmentActivity_MembersInjector, the next two through
 * SettingsAbstractActivity_MembersInjector, and the last three through this class's own static
 * inject methods, which write the ttsPlayer, simpleDialogFactoryMaker and ttsTestingSpeakDialog
 * fields. The injector holds no state beyond its final provider fields, so one instance can inject
 * any number of activities.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;
import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.push.notificationTTS.TTSTestingSpeakDialog;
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
import eu.ralravik.notification.notificationTTS.TTSPlayer;

public final class SettingsTextToSpeechActivity_MembersInjector implements MembersInjector<SettingsTextToSpeechActivity> {
  /**
   * Each provider field is final and set once in the constructor. A value is taken from it only
   * when injectMembers runs, so building the injector creates none of the dependencies. Whether
   * get() returns a shared object or a new one is decided by the binding behind the provider, not
   * here.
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

  private final Provider<ListViewDialogFragmentFactoryImpl> listViewDialogFragmentFactoryProvider;

  /**
   * This provider and listViewDialogFragmentFactoryProvider are the only two whose values go to
   * SettingsAbstractActivity_MembersInjector instead of the base activity injector. Its
   * DialogManager is the type from the utils.dialogs package.
   */
  private final Provider<DialogManager> dialogManager1Provider;

  /**
   * The providers from here to the end of the list supply the three fields declared on
   * SettingsTextToSpeechActivity itself.
   */
  private final Provider<TTSPlayer> ttsPlayerProvider;

  private final Provider<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider;

  private final Provider<TTSTestingSpeakDialog> ttsTestingSpeakDialogProvider;

  /**
   * Takes the providers in the same fixed order as create. Every parameter has a distinct provider
   * type, so swapping two arguments fails to compile rather than injecting a wrong value.
   */
  public SettingsTextToSpeechActivity_MembersInjector(
      Provider<AppInitializer> appInitializerProvider,
      Provider<PrivacyModel> privacyModelProvider, Provider<App> appProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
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
      Provider<DialogManager> dialogManager1Provider, Provider<TTSPlayer> ttsPlayerProvider,
      Provider<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider,
      Provider<TTSTestingSpeakDialog> ttsTestingSpeakDialogProvider) {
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
    this.ttsPlayerProvider = ttsPlayerProvider;
    this.simpleDialogFactoryMakerProvider = simpleDialogFactoryMakerProvider;
    this.ttsTestingSpeakDialogProvider = ttsTestingSpeakDialogProvider;
  }

  /**
   * Injects in class-hierarchy order: the LsFragmentActivity level first, then the
   * SettingsAbstractActivity level, then this activity's own fields. Each provider's get() is
   * called once per injected activity, right before its value is assigned. If a get() call throws,
   * injection stops there and the later fields stay unset.
   */
  @Override
  public void injectMembers(SettingsTextToSpeechActivity instance) {
    // Twenty-one base-level fields, from appInitializer through newFeaturePromoFactory, are
    // written by the static setters of the base activity's injector, which are reused here.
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
    // Two fields belong to the SettingsAbstractActivity level, so that injector's static setters
    // are reused.
    SettingsAbstractActivity_MembersInjector.injectListViewDialogFragmentFactory(instance, listViewDialogFragmentFactoryProvider.get());
    SettingsAbstractActivity_MembersInjector.injectDialogManager1(instance, dialogManager1Provider.get());
    // The last three fields use this class's own setters, defined below.
    injectTtsPlayer(instance, ttsPlayerProvider.get());
    injectSimpleDialogFactoryMaker(instance, simpleDialogFactoryMakerProvider.get());
    injectTtsTestingSpeakDialog(instance, ttsTestingSpeakDialogProvider.get());
  }

  /**
   * Forwards all twenty-six providers to the constructor in the same order. It adds no checks or
   * caching, so each call returns a new injector.
   */
  public static MembersInjector<SettingsTextToSpeechActivity> create(
      Provider<AppInitializer> appInitializerProvider,
      Provider<PrivacyModel> privacyModelProvider, Provider<App> appProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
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
      Provider<DialogManager> dialogManager1Provider, Provider<TTSPlayer> ttsPlayerProvider,
      Provider<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider,
      Provider<TTSTestingSpeakDialog> ttsTestingSpeakDialogProvider) {
    return new SettingsTextToSpeechActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider, listViewDialogFragmentFactoryProvider, dialogManager1Provider, ttsPlayerProvider, simpleDialogFactoryMakerProvider, ttsTestingSpeakDialogProvider);
  }

  /**
   * Assigns the field directly. This works because the field is not private and this class is in
   * the same package. The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SettingsTextToSpeechActivity.simpleDialogFactoryMaker")
  public static void injectSimpleDialogFactoryMaker(SettingsTextToSpeechActivity instance,
      SimpleDialogFactoryMaker simpleDialogFactoryMaker) {
    instance.simpleDialogFactoryMaker = simpleDialogFactoryMaker;
  }

  /**
   * Writes the ttsPlayer field with no check, so a null argument is stored as given. Because the
   * setter is public and static, an injector for a subclass of the activity can call it, just as
   * injectMembers calls the base classes' setters.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SettingsTextToSpeechActivity.ttsPlayer")
  public static void injectTtsPlayer(SettingsTextToSpeechActivity instance, TTSPlayer ttsPlayer) {
    instance.ttsPlayer = ttsPlayer;
  }

  /**
   * Same pattern for ttsTestingSpeakDialog, which is the last field written by injectMembers.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SettingsTextToSpeechActivity.ttsTestingSpeakDialog")
  public static void injectTtsTestingSpeakDialog(SettingsTextToSpeechActivity instance,
      TTSTestingSpeakDialog ttsTestingSpeakDialog) {
    instance.ttsTestingSpeakDialog = ttsTestingSpeakDialog;
  }
}
