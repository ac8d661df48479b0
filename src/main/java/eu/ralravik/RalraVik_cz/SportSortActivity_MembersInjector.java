/*
 * Fills the dependency fields of an existing SportSortActivity, after the object already exists
 * rather than through its constructor. One Provider per dependency is captured when the injector
 * is built, either through the constructor or through create(). Nothing is resolved at that point.
 * Each later call to injectMembers asks every provider for a value, in a fixed order, and assigns
 * it. The first twenty-one values go through the static setters of
 * LsFragmentActivity_MembersInjector. The last three go through this class's own static setters,
 * which write fields declared on SportSortActivity. A caller must build the injector once and may
 * then inject any number of instances.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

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
 * Implements the MembersInjector contract, so callers hold it as
 * MembersInjector<SportSortActivity> and need not know the concrete type. It keeps no state beyond
 * the final provider fields, so reusing one injector for several instances shares only those
 * providers.
 */
public final class SportSortActivity_MembersInjector implements MembersInjector<SportSortActivity> {
  /**
   * Every field holds a Provider, not the dependency itself. get() is called again on each
   * injection, so whether two instances receive the same object or fresh ones depends on how that
   * provider was bound.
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

  private final Provider<SharedToast> sharedToastProvider;

  private final Provider<IconResourceResolver> iconResourceResolverProvider;

  /**
   * Typed as Resolver from the sharedlib config package, which is separate from the Config
   * dependency held in configProvider. Both are set on the instance, through different setters.
   */
  private final Provider<Resolver> configResolverProvider;

  /**
   * Only stores the references. It performs no null checks and calls no get(), so a missing or
   * failing binding surfaces only when injectMembers runs.
   */
  public SportSortActivity_MembersInjector(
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
      Provider<SharedToast> sharedToastProvider,
      Provider<IconResourceResolver> iconResourceResolverProvider,
      Provider<Resolver> configResolverProvider) {
    // All twenty-four provider types are distinct. Passing two arguments in the wrong position
    // therefore fails to type-check instead of silently wiring the wrong dependency.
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
   * Static factory that forwards its twenty-four arguments unchanged to the constructor. It
   * returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<SportSortActivity> create(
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
      Provider<SharedToast> sharedToastProvider,
      Provider<IconResourceResolver> iconResourceResolverProvider,
      Provider<Resolver> configResolverProvider) {
    // Argument order here must mirror the constructor's parameter list exactly. Adding a
    // dependency means editing the fields, the constructor, this call and injectMembers together.
    return new SportSortActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider, sharedToastProvider, iconResourceResolverProvider, configResolverProvider);
  }

  /**
   * Resolves and assigns the dependencies strictly top to bottom, each get() immediately followed
   * by its setter. If any provider throws, the fields below it stay unset, and the instance is
   * left partially injected. Values are assigned as returned, with no null check at this level.
   */
  @Override
  public void injectMembers(SportSortActivity instance) {
    // Uses the LsFragmentActivity_MembersInjector setters for the shared fields, so the assignment
    // logic for those fields lives in that one class. A change to how those fields are set is made
    // there, not here.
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
    // From here on the values go to fields that the InjectedFieldSignature annotations below place
    // on SportSortActivity itself. That is why these three calls use this class's own static
    // setters.
    injectSharedToast(instance, sharedToastProvider.get());
    injectIconResourceResolver(instance, iconResourceResolverProvider.get());
    injectConfigResolver(instance, configResolverProvider.get());
  }

  /**
   * Plain field write with no checks. The configResolver field must therefore be non-private and
   * reachable from this package. The annotation records the fully qualified field the method
   * assigns, and calling it again simply overwrites the previous value.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SportSortActivity.configResolver")
  public static void injectConfigResolver(SportSortActivity instance, Resolver configResolver) {
    instance.configResolver = configResolver;
  }

  /**
   * Same pattern for the iconResourceResolver field: one direct assignment with no validation.
   * Being public and static, it can also be called without an injector instance, for example to
   * place a substitute resolver on an activity.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SportSortActivity.iconResourceResolver")
  public static void injectIconResourceResolver(SportSortActivity instance,
      IconResourceResolver iconResourceResolver) {
    instance.iconResourceResolver = iconResourceResolver;
  }

  /**
   * Sets the sharedToast field directly. It runs after the LsFragmentActivity_MembersInjector
   * setters in injectMembers, so code reading this field during those earlier assignments would
   * still see it unset.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SportSortActivity.sharedToast")
  public static void injectSharedToast(SportSortActivity instance, SharedToast sharedToast) {
    instance.sharedToast = sharedToast;
  }
}
