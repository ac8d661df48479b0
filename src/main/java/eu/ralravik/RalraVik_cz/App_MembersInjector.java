/*
 * Fills the dependency fields of an App instance through Dagger's MembersInjector contract. The
 * constructor, or the static create factory that forwards to it, stores one javax.inject Provider
 * per App field. Calling injectMembers then walks the fields in a fixed order, resolving each
 * provider and passing the value to a static setter that writes exactly one App field. Three
 * fields (survicateManager, navigator, showRateManager) are handed their Provider instead of a
 * resolved object, so those objects are only obtained when App itself calls get(). The static
 * setters can also be called directly to set a single field.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.RalraVik_cz.feature.survicate.ABTestingAnalyticsSync;
import eu.ralravik.RalraVik_cz.hilt.qualifiers.LsIdUser;
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.migration.LanguageMigrationHandler;
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager;
import eu.ralravik.RalraVik_cz.net.CoilHttpClientFactory;
import eu.ralravik.RalraVik_cz.push.NotificationIdProvider;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.utils.PackageVersion;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.mobileServices.crash.CrashKit;
import eu.ralravik.core.settings.Settings;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.utils.ContextLocaleProvider;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.notification.channel.NotificationChannelHelper;

/**
 * Holds no state besides the final providers, so one injector can fill any number of App
 * instances, each call resolving the providers again.
 */
public final class App_MembersInjector implements MembersInjector<App> {
    /**
     * Each provider field is assigned once in the constructor, and none of them is asked for a
     * value until injectMembers runs.
     */
    private final Provider<PackageVersion> packageVersionProvider;

    private final Provider<PushFactory> pushFactoryProvider;

    private final Provider<NotificationIdProvider> notificationIdProvider;

    private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

    private final Provider<Config> configProvider;

    private final Provider<CrashKit> crashKitProvider;

    private final Provider<SurvicateManager> survicateManagerProvider;

    private final Provider<PerformanceManager> performanceManagerProvider;

    private final Provider<CoilHttpClientFactory> coilHttpClientFactoryProvider;

    private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<ContextLocaleProvider> contextLocaleProvider;

    private final Provider<ShowRateManager> showRateManagerProvider;

    private final Provider<LanguageMigrationHandler> languageMigrationHandlerProvider;

    private final Provider<ABTestingAnalyticsSync> abTestingAnalyticsSyncProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LocalUserManager> localUserManagerProvider;

    private final Provider<Settings> settingsProvider;

    /**
     * Fully qualified because the imported name Settings already refers to the core settings type
     * used by settingsProvider, so the two settings dependencies stay distinct types.
     */
    private final Provider<eu.ralravik.RalraVik_cz.utils.settings.Settings> oldSettingsProvider;

    private final Provider<User> userProvider;

    /**
     * Parameters map one-to-one onto the same-named fields; create passes them positionally in
     * this exact order.
     */
    public App_MembersInjector(Provider<PackageVersion> packageVersionProvider,
            Provider<PushFactory> pushFactoryProvider,
            Provider<NotificationIdProvider> notificationIdProvider,
            Provider<PushNotificationSettings> pushNotificationSettingsProvider,
            Provider<Config> configProvider, Provider<CrashKit> crashKitProvider,
            Provider<SurvicateManager> survicateManagerProvider,
            Provider<PerformanceManager> performanceManagerProvider,
            Provider<CoilHttpClientFactory> coilHttpClientFactoryProvider,
            Provider<NotificationChannelHelper> notificationChannelHelperProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ContextLocaleProvider> contextLocaleProvider,
            Provider<ShowRateManager> showRateManagerProvider,
            Provider<LanguageMigrationHandler> languageMigrationHandlerProvider,
            Provider<ABTestingAnalyticsSync> abTestingAnalyticsSyncProvider,
            Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<LocalUserManager> localUserManagerProvider, Provider<Settings> settingsProvider,
            Provider<eu.ralravik.RalraVik_cz.utils.settings.Settings> oldSettingsProvider,
            Provider<User> userProvider) {
        // Only references are stored here; no dependency is created or fetched at construction
        // time.
        this.packageVersionProvider = packageVersionProvider;
        this.pushFactoryProvider = pushFactoryProvider;
        this.notificationIdProvider = notificationIdProvider;
        this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
        this.configProvider = configProvider;
        this.crashKitProvider = crashKitProvider;
        this.survicateManagerProvider = survicateManagerProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.coilHttpClientFactoryProvider = coilHttpClientFactoryProvider;
        this.notificationChannelHelperProvider = notificationChannelHelperProvider;
        this.navigatorProvider = navigatorProvider;
        this.contextLocaleProvider = contextLocaleProvider;
        this.showRateManagerProvider = showRateManagerProvider;
        this.languageMigrationHandlerProvider = languageMigrationHandlerProvider;
        this.abTestingAnalyticsSyncProvider = abTestingAnalyticsSyncProvider;
        this.analyticsProvider = analyticsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.localUserManagerProvider = localUserManagerProvider;
        this.settingsProvider = settingsProvider;
        this.oldSettingsProvider = oldSettingsProvider;
        this.userProvider = userProvider;
    }

    @Override
    public void injectMembers(App app) {
        // packageVersion is the first field written and user the last; keep this in mind when a
        // provider's value depends on state that another injection produces.
        injectPackageVersion(app, packageVersionProvider.get());
        injectPushFactory(app, pushFactoryProvider.get());
        injectNotificationIdProvider(app, notificationIdProvider.get());
        injectPushNotificationSettings(app, pushNotificationSettingsProvider.get());
        injectConfig(app, configProvider.get());
        injectCrashKit(app, crashKitProvider.get());
        // Passes the provider itself, not survicateManagerProvider.get(), because the App field is
        // typed Provider<SurvicateManager>; the manager is resolved whenever App calls get(), not
        // during injection.
        injectSurvicateManager(app, survicateManagerProvider);
        injectPerformanceManager(app, performanceManagerProvider.get());
        injectCoilHttpClientFactory(app, coilHttpClientFactoryProvider.get());
        injectNotificationChannelHelper(app, notificationChannelHelperProvider.get());
        // Same deferral as survicateManager: App receives Provider<Navigator> and resolves it on
        // demand.
        injectNavigator(app, navigatorProvider);
        injectContextLocaleProvider(app, contextLocaleProvider.get());
        // Deferred like the two above; App holds Provider<ShowRateManager>.
        injectShowRateManager(app, showRateManagerProvider);
        injectLanguageMigrationHandler(app, languageMigrationHandlerProvider.get());
        injectAbTestingAnalyticsSync(app, abTestingAnalyticsSyncProvider.get());
        injectAnalytics(app, analyticsProvider.get());
        injectUserRepository(app, userRepositoryProvider.get());
        injectLocalUserManager(app, localUserManagerProvider.get());
        injectSettings(app, settingsProvider.get());
        injectOldSettings(app, oldSettingsProvider.get());
        injectUser(app, userProvider.get());
    }

    /**
     * Static entry point that returns the injector as a MembersInjector<App>; it only forwards its
     * arguments, in the same order, to the constructor.
     */
    public static MembersInjector<App> create(Provider<PackageVersion> packageVersionProvider,
            Provider<PushFactory> pushFactoryProvider,
            Provider<NotificationIdProvider> notificationIdProvider,
            Provider<PushNotificationSettings> pushNotificationSettingsProvider,
            Provider<Config> configProvider, Provider<CrashKit> crashKitProvider,
            Provider<SurvicateManager> survicateManagerProvider,
            Provider<PerformanceManager> performanceManagerProvider,
            Provider<CoilHttpClientFactory> coilHttpClientFactoryProvider,
            Provider<NotificationChannelHelper> notificationChannelHelperProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ContextLocaleProvider> contextLocaleProvider,
            Provider<ShowRateManager> showRateManagerProvider,
            Provider<LanguageMigrationHandler> languageMigrationHandlerProvider,
            Provider<ABTestingAnalyticsSync> abTestingAnalyticsSyncProvider,
            Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<LocalUserManager> localUserManagerProvider,
            Provider<Settings> settingsProvider,
            Provider<eu.ralravik.RalraVik_cz.utils.settings.Settings> oldSettingsProvider,
            Provider<User> userProvider) {
        return new App_MembersInjector(packageVersionProvider, pushFactoryProvider, notificationIdProvider, pushNotificationSettingsProvider, configProvider, crashKitProvider, survicateManagerProvider, performanceManagerProvider, coilHttpClientFactoryProvider, notificationChannelHelperProvider, navigatorProvider, contextLocaleProvider, showRateManagerProvider, languageMigrationHandlerProvider, abTestingAnalyticsSyncProvider, analyticsProvider, userRepositoryProvider, localUserManagerProvider, settingsProvider, oldSettingsProvider, userProvider);
    }

    /**
     * The annotation names the App field this setter writes. Because the setter assigns the field
     * directly, every injected field of App must be visible from this package and therefore cannot
     * be private.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.abTestingAnalyticsSync")
    public static void injectAbTestingAnalyticsSync(App instance,
            ABTestingAnalyticsSync abTestingAnalyticsSync) {
        instance.abTestingAnalyticsSync = abTestingAnalyticsSync;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.analytics")
    public static void injectAnalytics(App instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.coilHttpClientFactory")
    public static void injectCoilHttpClientFactory(App instance,
            CoilHttpClientFactory coilHttpClientFactory) {
        instance.coilHttpClientFactory = coilHttpClientFactory;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.config")
    public static void injectConfig(App instance, Config config) {
        instance.config = config;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.contextLocaleProvider")
    public static void injectContextLocaleProvider(App instance,
            ContextLocaleProvider contextLocaleProvider) {
        instance.contextLocaleProvider = contextLocaleProvider;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.crashKit")
    public static void injectCrashKit(App instance, CrashKit crashKit) {
        instance.crashKit = crashKit;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.languageMigrationHandler")
    public static void injectLanguageMigrationHandler(App instance,
            LanguageMigrationHandler languageMigrationHandler) {
        instance.languageMigrationHandler = languageMigrationHandler;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.localUserManager")
    public static void injectLocalUserManager(App instance, LocalUserManager localUserManager) {
        instance.localUserManager = localUserManager;
    }

    /**
     * Takes a Provider<Navigator> rather than a Navigator, matching the field type, so passing a
     * resolved Navigator here would not compile.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.navigator")
    public static void injectNavigator(App instance, Provider<Navigator> navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.notificationChannelHelper")
    public static void injectNotificationChannelHelper(App instance,
            NotificationChannelHelper notificationChannelHelper) {
        instance.notificationChannelHelper = notificationChannelHelper;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.notificationIdProvider")
    public static void injectNotificationIdProvider(App instance,
            NotificationIdProvider notificationIdProvider) {
        instance.notificationIdProvider = notificationIdProvider;
    }

    /**
     * Writes the field whose type is the app-level settings class, separate from the core Settings
     * written by injectSettings.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.oldSettings")
    public static void injectOldSettings(App instance,
            eu.ralravik.RalraVik_cz.utils.settings.Settings oldSettings) {
        instance.oldSettings = oldSettings;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.packageVersion")
    public static void injectPackageVersion(App instance, PackageVersion packageVersion) {
        instance.packageVersion = packageVersion;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.performanceManager")
    public static void injectPerformanceManager(App instance,
            PerformanceManager performanceManager) {
        instance.performanceManager = performanceManager;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.pushFactory")
    public static void injectPushFactory(App instance, PushFactory pushFactory) {
        instance.pushFactory = pushFactory;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.pushNotificationSettings")
    public static void injectPushNotificationSettings(App instance,
            PushNotificationSettings pushNotificationSettings) {
        instance.pushNotificationSettings = pushNotificationSettings;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.settings")
    public static void injectSettings(App instance, Settings settings) {
        instance.settings = settings;
    }

    /**
     * Stores the provider unresolved; App decides when, or whether, a ShowRateManager is obtained.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.showRateManager")
    public static void injectShowRateManager(App instance,
            Provider<ShowRateManager> showRateManager) {
        instance.showRateManager = showRateManager;
    }

    /**
     * Like injectShowRateManager, this keeps the provider so obtaining the Survicate manager
     * happens lazily inside App.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.survicateManager")
    public static void injectSurvicateManager(App instance,
            Provider<SurvicateManager> survicateManager) {
        instance.survicateManager = survicateManager;
    }

    @LsIdUser
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.user")
    public static void injectUser(App instance, User user) {
        instance.user = user;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.App.userRepository")
    public static void injectUserRepository(App instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
