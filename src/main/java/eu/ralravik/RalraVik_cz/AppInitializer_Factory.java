/*
 * Dagger factory that builds AppInitializer from fifteen dependency providers. The constructor
 * only stores the providers; get resolves each one at call time and passes the results to
 * newInstance, which calls the AppInitializer constructor directly. create is the static entry
 * point that builds the factory. The order of parameters in create, the constructor, get and
 * newInstance must stay the same, because newInstance forwards its arguments positionally to
 * AppInitializer.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import eu.ralravik.RalraVik_cz.config.core.AgeVerificationFeatureUpdater;
import eu.ralravik.RalraVik_cz.config.core.PushNotificationsFeatureUpdater;
import eu.ralravik.RalraVik_cz.feature.survicate.ABTestingAnalyticsSync;
import eu.ralravik.RalraVik_cz.storage.CrashlyticsDataManager;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.network.connectivity.ConnectionSpeedNetworkCallbackRegistrar;
import eu.ralravik.notification.database.NotificationDatabaseCleaner;

public final class AppInitializer_Factory implements Factory<AppInitializer> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the parameter
     * order matters for building AppInitializer.
     */
    private final Provider<ABTestingAnalyticsSync> abTestingAnalyticsSyncProvider;
    /**
     * The plain Context and the App are passed in as two separate providers.
     */
    private final Provider<Context> appContextProvider;
    private final Provider<App> applicationProvider;
    private final Provider<Config> configProvider;
    private final Provider<ConnectionSpeedNetworkCallbackRegistrar> connectionSpeedNetworkCallbackRegistrarProvider;
    private final Provider<CrashlyticsDataManager> crashlyticsDataManagerProvider;
    private final Provider<DebugMode> debugModeProvider;
    private final Provider<Dispatchers> dispatcherProvider;
    private final Provider<PushNotificationsFeatureUpdater> pushNotificationsFeatureUpdaterProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<AgeVerificationFeatureUpdater> ageVerificationFeatureUpdaterProvider;
    private final Provider<SurvicateManager> survicateManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<NotificationDatabaseCleaner> notificationDbCleanerProvider;
    private final Provider<Settings> settingsProvider;

    /**
     * No provider is called here, so no dependency is resolved until get runs.
     */
    public AppInitializer_Factory(Provider<Context> appContextProvider, Provider<App> applicationProvider, Provider<Config> configProvider, Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider, Provider<AgeVerificationFeatureUpdater> ageVerificationFeatureUpdaterProvider, Provider<PushNotificationsFeatureUpdater> pushNotificationsFeatureUpdaterProvider, Provider<CrashlyticsDataManager> crashlyticsDataManagerProvider, Provider<SurvicateManager> survicateManagerProvider, Provider<DebugMode> debugModeProvider, Provider<UserRepository> userRepositoryProvider, Provider<Dispatchers> dispatcherProvider, Provider<NotificationDatabaseCleaner> notificationDbCleanerProvider, Provider<ConnectionSpeedNetworkCallbackRegistrar> connectionSpeedNetworkCallbackRegistrarProvider, Provider<ABTestingAnalyticsSync> abTestingAnalyticsSyncProvider) {
        this.appContextProvider = appContextProvider;
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.ageVerificationFeatureUpdaterProvider = ageVerificationFeatureUpdaterProvider;
        this.pushNotificationsFeatureUpdaterProvider = pushNotificationsFeatureUpdaterProvider;
        this.crashlyticsDataManagerProvider = crashlyticsDataManagerProvider;
        this.survicateManagerProvider = survicateManagerProvider;
        this.debugModeProvider = debugModeProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.notificationDbCleanerProvider = notificationDbCleanerProvider;
        this.connectionSpeedNetworkCallbackRegistrarProvider = connectionSpeedNetworkCallbackRegistrarProvider;
        this.abTestingAnalyticsSyncProvider = abTestingAnalyticsSyncProvider;
    }

    @Override
    public AppInitializer get() {
        // Each call calls every Provider.get in constructor order and builds a new AppInitializer.
        // Whether two calls share, say, the same Config depends on how that provider is bound.
        // Arguments must line up with newInstance's parameter list. The compiler rejects a swap
        // only between arguments of different types.
        return newInstance(this.appContextProvider.get(), this.applicationProvider.get(), this.configProvider.get(), this.settingsProvider.get(), this.analyticsProvider.get(), this.ageVerificationFeatureUpdaterProvider.get(), this.pushNotificationsFeatureUpdaterProvider.get(), this.crashlyticsDataManagerProvider.get(), this.survicateManagerProvider.get(), this.debugModeProvider.get(), this.userRepositoryProvider.get(), this.dispatcherProvider.get(), this.notificationDbCleanerProvider.get(), this.connectionSpeedNetworkCallbackRegistrarProvider.get(), this.abTestingAnalyticsSyncProvider.get());
    }

    /**
     * Only wraps the providers in a new factory; it takes the same parameters, in the same order,
     * as the constructor.
     */
    public static AppInitializer_Factory create(Provider<Context> appContextProvider, Provider<App> applicationProvider, Provider<Config> configProvider, Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider, Provider<AgeVerificationFeatureUpdater> ageVerificationFeatureUpdaterProvider, Provider<PushNotificationsFeatureUpdater> pushNotificationsFeatureUpdaterProvider, Provider<CrashlyticsDataManager> crashlyticsDataManagerProvider, Provider<SurvicateManager> survicateManagerProvider, Provider<DebugMode> debugModeProvider, Provider<UserRepository> userRepositoryProvider, Provider<Dispatchers> dispatcherProvider, Provider<NotificationDatabaseCleaner> notificationDbCleanerProvider, Provider<ConnectionSpeedNetworkCallbackRegistrar> connectionSpeedNetworkCallbackRegistrarProvider, Provider<ABTestingAnalyticsSync> abTestingAnalyticsSyncProvider) {
        return new AppInitializer_Factory(appContextProvider, applicationProvider, configProvider, settingsProvider, analyticsProvider, ageVerificationFeatureUpdaterProvider, pushNotificationsFeatureUpdaterProvider, crashlyticsDataManagerProvider, survicateManagerProvider, debugModeProvider, userRepositoryProvider, dispatcherProvider, notificationDbCleanerProvider, connectionSpeedNetworkCallbackRegistrarProvider, abTestingAnalyticsSyncProvider);
    }

    /**
     * Builds directly from ready instances, skipping the providers; its parameter order is the
     * order the AppInitializer constructor receives.
     */
    public static AppInitializer newInstance(Context context, App app, Config config, Settings settings, Analytics analytics, AgeVerificationFeatureUpdater ageVerificationFeatureUpdater, PushNotificationsFeatureUpdater pushNotificationsFeatureUpdater, CrashlyticsDataManager crashlyticsDataManager, SurvicateManager survicateManager, DebugMode debugMode, UserRepository userRepository, Dispatchers dispatchers, NotificationDatabaseCleaner notificationDatabaseCleaner, ConnectionSpeedNetworkCallbackRegistrar connectionSpeedNetworkCallbackRegistrar, ABTestingAnalyticsSync aBTestingAnalyticsSync) {
        return new AppInitializer(context, app, config, settings, analytics, ageVerificationFeatureUpdater, pushNotificationsFeatureUpdater, crashlyticsDataManager, survicateManager, debugMode, userRepository, dispatchers, notificationDatabaseCleaner, connectionSpeedNetworkCallbackRegistrar, aBTestingAnalyticsSync);
    }
}
