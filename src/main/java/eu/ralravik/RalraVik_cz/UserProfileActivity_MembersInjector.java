/*
 * Performs Dagger field injection for UserProfileActivity. It keeps one Provider per injected
 * field, 27 in all. On injectMembers it takes a value from each and writes it into the activity.
 * The first 21 go through LsFragmentActivity_MembersInjector; the last six go to fields
 * UserProfileActivity declares, through the static inject methods here. Config, Navigator and
 * SurvicateManager each have two providers, one for each of these two groups of fields.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.activity.userProfile.UserProfileActivityPresenter;
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;
import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager;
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
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.notification.dataCustom.StorageEventData;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  /**
   * Providers from here down to newFeaturePromoFactoryProvider feed the fields that
   * LsFragmentActivity_MembersInjector sets.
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

  /**
   * Feeds the config set through LsFragmentActivity_MembersInjector; configProvider2 feeds the
   * activity's own config field.
   */
  private final Provider<Config> configProvider;

  /**
   * Feeds the SurvicateManager set through LsFragmentActivity_MembersInjector;
   * survicateManagerProvider2 feeds the activity's own field.
   */
  private final Provider<SurvicateManager> survicateManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<NotificationIdHolder> notificationIdHolderProvider;

  private final Provider<DetailVersionResolver> detailVersionResolverProvider;

  /**
   * Feeds the navigator set through LsFragmentActivity_MembersInjector; navigatorProvider2 feeds
   * the activity's own navigator field.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DebugNotificationsManager> debugNotificationsManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<StorageEventData> storageEventDataProvider;

  private final Provider<NewFeaturePromoFactory> newFeaturePromoFactoryProvider;

  /**
   * Providers from here on feed the six fields declared on UserProfileActivity itself.
   */
  private final Provider<UserProfileActivityPresenter> presenterProvider;

  /**
   * Second SurvicateManager provider, resolved separately from survicateManagerProvider on each
   * injection. It feeds the field the logout handler calls.
   */
  private final Provider<SurvicateManager> survicateManagerProvider2;

  /**
   * Second Config provider. It feeds the activity's config, which onCreate reads for the dialog
   * manager and the network URLs.
   */
  private final Provider<Config> configProvider2;

  /**
   * Second Navigator provider. It feeds the navigator that onCreate hands to the account settings
   * content.
   */
  private final Provider<Navigator> navigatorProvider2;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalUserManager> localUserManagerProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers. Parameter order must match
   * create() and the field list. Several parameters share a type: two Config, two Navigator and
   * two SurvicateManager. A swapped pair would still compile but would fill the wrong field.
   */
  public UserProfileActivity_MembersInjector(Provider<AppInitializer> appInitializerProvider,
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
      Provider<UserProfileActivityPresenter> presenterProvider,
      Provider<SurvicateManager> survicateManagerProvider2, Provider<Config> configProvider2,
      Provider<Navigator> navigatorProvider2, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalUserManager> localUserManagerProvider) {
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
    this.presenterProvider = presenterProvider;
    this.survicateManagerProvider2 = survicateManagerProvider2;
    this.configProvider2 = configProvider2;
    this.navigatorProvider2 = navigatorProvider2;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localUserManagerProvider = localUserManagerProvider;
  }

  /**
   * Static factory that forwards all 27 providers, in the same positional order, to the
   * constructor.
   */
  public static MembersInjector<UserProfileActivity> create(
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
      Provider<NewFeaturePromoFactory> newFeaturePromoFactoryProvider,
      Provider<UserProfileActivityPresenter> presenterProvider,
      Provider<SurvicateManager> survicateManagerProvider2, Provider<Config> configProvider2,
      Provider<Navigator> navigatorProvider2, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalUserManager> localUserManagerProvider) {
    return new UserProfileActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider, presenterProvider, survicateManagerProvider2, configProvider2, navigatorProvider2, userRepositoryProvider, localUserManagerProvider);
  }

  /**
   * Calls get() on each provider once per injected instance, in declaration order. The 21
   * LsFragmentActivity_MembersInjector fields are filled first, then the six activity fields.
   * Whether get() hands back a shared or a fresh object depends on each binding's scope, not on
   * this class.
   */
  @Override
  public void injectMembers(UserProfileActivity instance) {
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
    // This config comes from configProvider. The activity's own config field is filled later, from
    // configProvider2, by injectConfig below.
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
    // From here on, each call fills a field declared on UserProfileActivity. Each call uses the
    // second provider wherever a type appears twice.
    injectPresenter(instance, presenterProvider.get());
    injectSurvicateManager(instance, survicateManagerProvider2.get());
    injectConfig(instance, configProvider2.get());
    injectNavigator(instance, navigatorProvider2.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocalUserManager(instance, localUserManagerProvider.get());
  }

  /**
   * Each static injector writes one field directly, so the target field must be non-private and
   * reachable from this package. The annotation names the fully qualified field written. This one
   * fills the presenter that onCreate passes to fillCountsJavaActivityCompat.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.UserProfileActivity.presenter")
  public static void injectPresenter(UserProfileActivity instance,
      UserProfileActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Fills the survicateManager that the logout confirmation calls right after logoutUser().
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.UserProfileActivity.survicateManager")
  public static void injectSurvicateManager(UserProfileActivity instance,
      SurvicateManager survicateManager) {
    instance.survicateManager = survicateManager;
  }

  /**
   * Fills config, which onCreate reads for DialogManagerFactory and for the network URLs given to
   * account settings.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.UserProfileActivity.config")
  public static void injectConfig(UserProfileActivity instance, Config config) {
    instance.config = config;
  }

  /**
   * Fills navigator, which onCreate passes to AccountSettingsContentSetter.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.UserProfileActivity.navigator")
  public static void injectNavigator(UserProfileActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Fills userRepository. It is used for the account settings content and for the terms error
   * event fired by the dialog manager callback.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.UserProfileActivity.userRepository")
  public static void injectUserRepository(UserProfileActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Fills localUserManager, which onCreate passes to AccountSettingsContentSetter.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.UserProfileActivity.localUserManager")
  public static void injectLocalUserManager(UserProfileActivity instance,
      LocalUserManager localUserManager) {
    instance.localUserManager = localUserManager;
  }
}
