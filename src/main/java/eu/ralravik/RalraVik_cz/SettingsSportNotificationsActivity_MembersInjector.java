/*
 * Injects dependencies into a SettingsSportNotificationsActivity for Dagger. The generated graph
 * builds one injector through create and hands it a Provider for every dependency. Later,
 * injectMembers pulls one value from each provider and writes it into the activity. The first 21
 * values go through the static setters of LsFragmentActivity_MembersInjector, which fill fields
 * the activity inherits from its base class. The last five go through this class's own static
 * setters into fields declared on the activity itself, so base-class fields are filled before
 * subclass fields. The injector holds nothing but its final providers, so one instance can inject
 * any number of activities.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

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
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.notification.channel.NotificationChannelHelper;
import eu.ralravik.notification.dataCustom.StorageEventData;
import eu.ralravik.notification.sound.SoundRepository;
import eu.ralravik.notification.sound.SoundStorageManager;

import javax.inject.Provider;

/**
 * Each field is a Provider rather than a value, so nothing is resolved until injectMembers runs.
 * get() is then called once per field per injection. Whether repeated injections receive the same
 * object depends on how the binding is scoped in the component.
 */
public final class SettingsSportNotificationsActivity_MembersInjector implements MembersInjector<SettingsSportNotificationsActivity> {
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

    private final Provider<DialogManager> fragmentDialogManagerProvider;

    /**
     * Second Translate provider, separate from translateProvider. translateProvider feeds the base
     * injector's injectTranslate. This one feeds the translate field declared on
     * SettingsSportNotificationsActivity itself, so the two fields can hold objects from different
     * bindings.
     */
    private final Provider<Translate> translateProvider2;

    private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

    private final Provider<SoundRepository> soundRepositoryProvider;

    private final Provider<SoundStorageManager> soundStorageManagerProvider;

    /**
     * Parameters are positional and must follow exactly the order the component passes them.
     * translateProvider and translateProvider2 share the type Provider<Translate>, so swapping
     * them still compiles but puts each Translate into the other field.
     */
    public SettingsSportNotificationsActivity_MembersInjector(Provider<AppInitializer> appInitializerProvider,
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
            Provider<DialogManager> fragmentDialogManagerProvider,
            Provider<Translate> translateProvider2,
            Provider<NotificationChannelHelper> notificationChannelHelperProvider,
            Provider<SoundRepository> soundRepositoryProvider,
            Provider<SoundStorageManager> soundStorageManagerProvider) {
        // Only stores references and calls no provider, so no dependency is created until
        // injectMembers runs.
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
        this.fragmentDialogManagerProvider = fragmentDialogManagerProvider;
        this.translateProvider2 = translateProvider2;
        this.notificationChannelHelperProvider = notificationChannelHelperProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
        this.soundStorageManagerProvider = soundStorageManagerProvider;
    }

    /**
     * Static factory the component uses instead of the constructor. It takes the same 26 providers
     * in the same order and returns a fresh injector on each call.
     */
    public static MembersInjector<SettingsSportNotificationsActivity> create(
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
            Provider<DialogManager> fragmentDialogManagerProvider,
            Provider<Translate> translateProvider2,
            Provider<NotificationChannelHelper> notificationChannelHelperProvider,
            Provider<SoundRepository> soundRepositoryProvider,
            Provider<SoundStorageManager> soundStorageManagerProvider) {
        return new SettingsSportNotificationsActivity_MembersInjector(appInitializerProvider, privacyModelProvider, appProvider, analyticsProvider, customKeysLoggerProvider, settingsProvider, downloaderProvider, textLinkerProvider, userProvider, translateProvider, configProvider, survicateManagerProvider, loggerProvider, dispatchersProvider, notificationIdHolderProvider, detailVersionResolverProvider, navigatorProvider, debugNotificationsManagerProvider, accountProvider, storageEventDataProvider, newFeaturePromoFactoryProvider, fragmentDialogManagerProvider, translateProvider2, notificationChannelHelperProvider, soundRepositoryProvider, soundStorageManagerProvider);
    }

    @Override
    public void injectMembers(SettingsSportNotificationsActivity instance) {
        // Inherited fields go first through the base class's own generated setters, so this
        // injector never writes those fields directly and needs no access to them.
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
        // From here on the fields belong to SettingsSportNotificationsActivity alone and are set
        // through the setters below.
        injectFragmentDialogManager(instance, fragmentDialogManagerProvider.get());
        injectTranslate(instance, translateProvider2.get());
        injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
        injectSoundRepository(instance, soundRepositoryProvider.get());
        injectSoundStorageManager(instance, soundStorageManagerProvider.get());
    }

    /**
     * The annotation records the fully qualified name of the field this setter writes. The setter
     * assigns the field directly, so that field must not be private and the activity must stay in
     * this package.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity.fragmentDialogManager")
    public static void injectFragmentDialogManager(
            SettingsSportNotificationsActivity instance, DialogManager fragmentDialogManager) {
        instance.fragmentDialogManager = fragmentDialogManager;
    }

    /**
     * Writes the value from translateProvider2, not the one passed to
     * LsFragmentActivity_MembersInjector.injectTranslate from translateProvider, so the two
     * setters with the same name target different declarations.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity.translate")
    public static void injectTranslate(SettingsSportNotificationsActivity instance,
            Translate translate) {
        instance.translate = translate;
    }

    /**
     * Like the other setters, it assigns without a null check, so a provider returning null leaves
     * the field null instead of failing here.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity.notificationChannelHelper")
    public static void injectNotificationChannelHelper(SettingsSportNotificationsActivity instance,
            NotificationChannelHelper notificationChannelHelper) {
        instance.notificationChannelHelper = notificationChannelHelper;
    }

    /**
     * Being public and static, it can place a SoundRepository on an activity without building a
     * component, for example from a test.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity.soundRepository")
    public static void injectSoundRepository(SettingsSportNotificationsActivity instance,
            SoundRepository soundRepository) {
        instance.soundRepository = soundRepository;
    }

    /**
     * Last field assigned by injectMembers, so it is among those left unset if any earlier
     * provider throws.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity.soundStorageManager")
    public static void injectSoundStorageManager(SettingsSportNotificationsActivity instance,
            SoundStorageManager soundStorageManager) {
        instance.soundStorageManager = soundStorageManager;
    }
}
