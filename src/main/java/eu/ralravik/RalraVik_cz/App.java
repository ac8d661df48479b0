/*
 * Application class that stores itself in a static field, runs the startup sequence in onCreate
 * and holds process-wide state: the splash and foreground flags, a pausable handler and Coil's
 * image loader. onCreate sets the static instance before super.onCreate and reads the injected
 * fields only after it. It then starts a startup performance trace and sets up notification
 * channels, Koin, config, logging, crash reporting, locale and shared library time zone. It ends
 * by observing a user data sync view model for the rest of the process. getInstance and the
 * default getContext return null until onCreate has run.
 */
package eu.ralravik.RalraVik_cz;

import javax.inject.Provider;

import android.content.Context;
import android.widget.Toast;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import eu.ralravik.RalraVik_cz.concurrent.PausableHandler;
import eu.ralravik.RalraVik_cz.concurrent.PausableHandlerImpl;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.RalraVik_cz.feature.survicate.ABTestingAnalyticsSync;
import eu.ralravik.RalraVik_cz.hilt.qualifiers.LsIdUser;
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.migration.LanguageMigrationHandler;
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager;
import eu.ralravik.RalraVik_cz.multiplatform.MultiPlatformMediator;
import eu.ralravik.RalraVik_cz.multiplatform.di.KoinKt;
import eu.ralravik.RalraVik_cz.net.CoilHttpClientFactory;
import eu.ralravik.RalraVik_cz.net.CoilImageLoaderProvider;
import eu.ralravik.RalraVik_cz.push.NotificationIdProvider;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.ContextGetter;
import eu.ralravik.RalraVik_cz.utils.PackageVersion;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.mobileServices.crash.CrashKit;
import eu.ralravik.core.mobileServices.performance.Performance;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.utils.ContextLocaleProvider;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl;
import eu.ralravik.multiplatform.time.TimeZoneResolver;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.multiplatform.user.provider.UserLastAction;
import eu.ralravik.notification.channel.NotificationChannelHelper;
import eu.ralravik.sharedlib.SharedlibInit;
import eu.ralravik.sharedlib.config.ApplicationConfig;
import eu.ralravik.sharedlib.config.appConfig.defaults.SportConfigFactoryImpl;

import java.util.Locale;

import kotlin.Unit;
import javax.inject.Inject;

public class App extends Hilt_App implements ImageLoaderFactory {
    // Injected first: the other dependencies read the app's version through getPackageVersion while they are built.
    @Inject
    PackageVersion packageVersion;
    @Inject
    ABTestingAnalyticsSync abTestingAnalyticsSync;
    @Inject
    Analytics analytics;
    @Inject
    CoilHttpClientFactory coilHttpClientFactory;
    @Inject
    Config config;
    @Inject
    ContextLocaleProvider contextLocaleProvider;
    @Inject
    CrashKit crashKit;
    @Inject
    LanguageMigrationHandler languageMigrationHandler;
    @Inject
    LocalUserManager localUserManager;
    /**
     * Built with the instance rather than injected; getHandler hands out this same object.
     */
    protected PausableHandler mHandler = new PausableHandlerImpl();
    @Inject
    Provider<Navigator> navigator;
    @Inject
    NotificationChannelHelper notificationChannelHelper;
    @Inject
    NotificationIdProvider notificationIdProvider;
    @Inject
    Settings oldSettings;
    @Inject
    PerformanceManager performanceManager;
    @Inject
    PushFactory pushFactory;
    @Inject
    PushNotificationSettings pushNotificationSettings;
    @Inject
    eu.ralravik.core.settings.Settings settings;
    @Inject
    Provider<ShowRateManager> showRateManager;
    /**
     * Set through setSplashShowed and cleared by appClosing; unlike appInForeground it is not
     * volatile.
     */
    private boolean splashShowed;
    @Inject
    Provider<SurvicateManager> survicateManager;
    @LsIdUser
    @Inject
    User user;
    @Inject
    public UserRepository userRepository;
    public static final String TAG = App.class.toString();
    /**
     * Null until onCreate runs; getInstance and the default contextGetter both return it.
     */
    private static App mContext = null;
    /**
     * Reads mContext on every call, so it returns null before onCreate; setContextGetter swaps it
     * and getContext then uses the replacement.
     */
    private static ContextGetter contextGetter = new ContextGetter() {
        @Override
        public Context get() {
            return mContext;
        }
    };
    /**
     * Captured when the instance is constructed, before onCreate, so the startup trace measures
     * from that moment.
     */
    private long timeCreated = System.currentTimeMillis();
    /**
     * Volatile so a value written on one thread is seen by reads on other threads.
     */
    private volatile boolean appInForeground = false;

    protected void initLocale() {
        // Expects a value shaped like "cs_CZ": split gives ["cs", "CZ"] and the default becomes
        // Locale("cs", "CZ"); a value without "_" throws ArrayIndexOutOfBoundsException at
        // split[1], and parts after the second are ignored.
        String[] split = this.config.getApp().getDefaultLocale().split("_");
        Locale.setDefault(new Locale(split[0], split[1]));
    }

    public static App getInstance() {
        return mContext;
    }

    public static void setContextGetter(ContextGetter contextGetter) {
        App.contextGetter = contextGetter;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so any code reaching getInstance or getContext during it
        // already gets this instance.
        mContext = this;
        super.onCreate();
        // The lambda returns Unit.INSTANCE because the callback is a Kotlin function type; the
        // trace covers the time from construction to here.
        this.performanceManager.create("LS_App_start", (Performance performance) -> {
            performance.start();
            performance.measureTimeFrom(this.timeCreated);
            return Unit.INSTANCE;
        });
        // After a crash on the previous run, the rate prompt counters are reset.
        if (this.crashKit.didCrashOnPreviousExecution()) {
            this.showRateManager.get().resetCounters();
        }
        this.notificationChannelHelper.init();
        this.languageMigrationHandler.checkKeepFSComProject(this);
        // Koin gets the navigator through a supplier, so the Provider is only queried when Koin
        // asks, plus a context wrapped in the app locale.
        KoinKt.initKoinDI(() -> this.navigator.get(), this.contextLocaleProvider.tryWrapContextWithAppLocale(mContext));
        new ApplicationConfig(Sports.getAllowedSportIdsFromBuildConfig(), new SportConfigFactoryImpl(PHPTransImpl.getInstance())).init();
        // Only INFO, WARNING and ERROR are enabled, before MultiPlatformMediator receives Kocka's
        // logger.
        Kocka.setEnabledLevels(Level.INFO, Level.WARNING, Level.ERROR);
        // Make sure the AsyncTask class is loaded
        try {
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            // A failure here only prints the stack trace; startup continues.
            e.printStackTrace();
        }
        initCrashReporting();
        MultiPlatformMediator.INSTANCE.init(Kocka.getLogger());
        CustomKeysLogger.CustomKeysLoggerProvider.Companion.INIT();
        initLocale();
        this.notificationIdProvider.cleanOldEntries();
        // The offset is computed once, for the current time, and passed into SharedlibInit.
        long timeZoneOffsetMillis = TimeZoneResolver.INSTANCE.getTimeZoneOffsetMillis(TimeZoneProviderImpl.INSTANCE, System.currentTimeMillis());
        SharedlibInit.getInstance().init(PHPTransImpl.getInstance(), 0L, timeZoneOffsetMillis);
        this.pushFactory.checkToken();
        this.pushNotificationSettings.initUserSettings();
        // The view model is built here on the application, not in an activity, with the navigator
        // and survey manager taken from their Providers now.
        final UserDataSyncViewModel userDataSyncViewModel = new UserDataSyncViewModel(this.userRepository, this.settings, this.oldSettings, this.navigator.get(), this.localUserManager, this.survicateManager.get(), this.analytics);
        // observeForever has no lifecycle owner and nothing here removes the observer, so every
        // state change is handled for as long as the process lives.
        userDataSyncViewModel.getState().observeForever((UserLastAction action) ->
                userDataSyncViewModel.handleAction(action, (Integer num) -> {
                    // The string id is resolved through the locale-wrapped context so the text
                    // follows the app language; duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(getContext(), this.contextLocaleProvider.tryWrapContextWithAppLocale(mContext).getString(num.intValue()), 0).show();
                    return Unit.INSTANCE;
                }));
    }

    public void setSplashShowed() {
        setSplashShowed(true);
    }

    public static Context getContext() {
        return contextGetter.get();
    }

    /**
     * After this, isSplashShowed reports false until setSplashShowed is called again.
     */
    public void appClosing() {
        this.splashShowed = false;
    }

    public PausableHandler getHandler() {
        return this.mHandler;
    }

    public PackageVersion getPackageVersion() {
        return this.packageVersion;
    }

    /**
     * Called from onCreate; turns crash reporting on with no condition.
     */
    public void initCrashReporting() {
        this.crashKit.setEnabled(true);
    }

    public boolean isAppInForeground() {
        return this.appInForeground;
    }

    public boolean isSplashShowed() {
        return this.splashShowed;
    }

    @Override
    public ImageLoader newImageLoader() {
        // Coil calls this to get its image loader, built from the application context and the
        // injected HTTP client factory.
        return CoilImageLoaderProvider.INSTANCE.provide(getApplicationContext(), this.coilHttpClientFactory);
    }

    public void setAppInForeground(boolean appInForeground) {
        this.appInForeground = appInForeground;
    }

    public void setSplashShowed(boolean splashShowed) {
        this.splashShowed = splashShowed;
    }
}
