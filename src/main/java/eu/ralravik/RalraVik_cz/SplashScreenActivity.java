/*
 * Runs the launch screen. It waits for startup data to load, records startup timings and analytics
 * user properties, and then forwards to the screen chosen from the launch intent. onCreate calls
 * init, which builds the load controller, the network error dialog lock and the view-clearing
 * runnable. It then either shows the layout or, when the splash was already shown and the intent
 * is not an app link, ends the splash at once. onResume asks the load controller to wait for the
 * needed features, plus an app-link preload feature when the intent is an app link, and onPause
 * stops that wait. When loading is ready, endSplashScreen tries a notification URI, then the app
 * link data, and otherwise starts the feature intent before finishing the activity.
 */
package eu.ralravik.RalraVik_cz;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;

import eu.ralravik.RalraVik_cz.appLinks.AppLinkIntentParser;
import eu.ralravik.RalraVik_cz.appLinks.AppLinksHandler;
import eu.ralravik.RalraVik_cz.appLinks.AppLinksModel;
import eu.ralravik.RalraVik_cz.appLinks.AppLinksPreloadFeature;
import eu.ralravik.RalraVik_cz.appLinks.UpdaterFactory;
import eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes;
import eu.ralravik.RalraVik_cz.entryPoint.EntryPointManagerFactory;
import eu.ralravik.RalraVik_cz.entryPoint.Feature;
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager;
import eu.ralravik.RalraVik_cz.push.NotificationCustomDataHandler;
import eu.ralravik.RalraVik_cz.utils.UnsupportedVersionReporter;
import eu.ralravik.RalraVik_cz.utils.intent.ActivityLauncher;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.javalib.entryPoint.Listener;
import eu.ralravik.javalib.entryPoint.LoadController;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.user.User;
import eu.ralravik.notification.NotificationConstants;
import eu.ralravik.notification.notificationTTS.TextToSpeechAudioType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import javax.inject.Inject;

public class SplashScreenActivity extends Hilt_SplashScreenActivity {

    @Inject
    App app;
    @Inject
    Config config;
    @Inject
    ActivityStarter activityStarter;
    @Inject
    Logger logger;
    @Inject
    Analytics analytics;
    @Inject
    Settings settings;
    @Inject
    AppLinksHandler appLinksHandler;
    @Inject
    PerformanceManager performanceManager;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs the
     * activity, the main thread, so the delayed view removal runs on the UI thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Stays null when onCreate takes the skip path or the unsupported-version path, because
     * findViewById is not reached then. The removal runnable checks for that.
     */
    private ViewGroup mainViewGroup;
    private boolean isAppLink;
    private boolean unsupportedVersion;
    private String unsupportedVersionPackage;
    private LoadController entryPointController;
    private Runnable mainActivityRemoveViewsRunnable;
    /**
     * Guards initializeAnalyticsProperties so the properties are sent only once per activity
     * instance, even if onReady fires again after a later onResume.
     */
    private boolean analyticsInitialized;

    /**
     * Identifies the network error dialog by this class and the NETWORK_ERROR type. It is passed
     * to showNetworkErrorDialog on each load error.
     */
    private DialogManager.DialogLock networkErrorDialogLock;

    @Override
    public boolean actionBarAccessPermitted(Object signInActivity) {
        return false;
    }

    @Override
    protected boolean getDisallowWrapWithLocale() {
        return true;
    }

    /**
     * Must run before onResume, onPause or endSplashScreen, since each of them uses a field
     * created here. onCreate calls it on every path right after super.onCreate.
     */
    private void init() {
        entryPointController = EntryPointManagerFactory.getEntryPointManager().getLoadController();
        networkErrorDialogLock = new DialogManager.DialogLock(this.getClass(), DialogManager.Types.NETWORK_ERROR);
        // Clears the splash layout's views after endSplashScreen posts it. The null check covers
        // runs where the layout was never looked up.
        mainActivityRemoveViewsRunnable = () -> {
            if (mainViewGroup != null) {
                mainViewGroup.removeAllViews();
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Tells the app it is closing before the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        this.app.appClosing();
        super.onBackPressed();
    }

    @Override
    protected void setSplashShowed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With no application context the process is killed here, before super.onCreate runs.
        if (App.getContext() == null) {
            Process.killProcess(Process.myPid());
        }
        // The injected fields, such as performanceManager, are read only after this call.
        super.onCreate(savedInstanceState);
        init();
        // Closes the app-level timing: the time measured so far is stored as the app duration,
        // then measuring restarts so endSplashScreen can record the splash duration from this
        // point. The lambda returns Unit.INSTANCE because it implements a Kotlin function type.
        performanceManager.processIfCreated("LS_App_start", p -> {
            p.setMetric(
                    "Duration App",
                    p.getMeasuredTime()
            );
            p.measureTimeFromNow();
            return Unit.INSTANCE;
        });

        Intent targetIntent = getIntent();

        // Unsupported-version launch: only the flag and package are stored and the layout is
        // shown. The dialog itself is displayed in onResume, and the rest of onCreate is skipped.
        if (targetIntent.hasExtra("REPORT_UNSUPPORTED_VERSION")) {
            unsupportedVersion = true;
            unsupportedVersionPackage = targetIntent.getStringExtra("REPORT_UNSUPPORTED_VERSION_PACKAGE");
            this.app.appClosing();
            setContentView(R.layout.activity_splashscreen_layout);
            return;
        }
        if (targetIntent.hasExtra("ACTIVITY_SETTINGS_BUNDLE")) {
            HelpScreen.skipDisplay();
        }
        // for App linking
        isAppLink = AppLinkIntentParser.INSTANCE.isValid(targetIntent);
        // An app link always gets the full splash so that its data can be preloaded. Otherwise, a
        // splash the app reports as already shown is not shown again.
        if (!isAppLink && this.app.isSplashShowed()) {
            /*skip splash screen after central animation screen*/
            endSplashScreen(null);
            return;
        }
        setContentView(R.layout.activity_splashscreen_layout);
        // Looked up only on the normal path, and the removal runnable depends on it.
        mainViewGroup = (ViewGroup) findViewById(R.id.splashscreen_relative_layout);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logger.log(Level.DEBUG, m -> m.log("OnNewIntent with intent: " + intent.getExtras()));
        // The stored intent is replaced because onResume and endSplashScreen read getIntent(), so
        // they route on the newest launch intent.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the pending wait. onResume registers a new one each time, so loading resumes when
        // the activity comes back.
        entryPointController.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The level extra defaults to -1 when absent and is converted with Level.getById.
        if (unsupportedVersion) {
            UnsupportedVersionReporter.displayDialog(this,
                    UnsupportedVersionReporter.Level.getById(
                            getIntent().getIntExtra("REPORT_UNSUPPORTED_VERSION_LEVEL", -1)
                    ),
                    unsupportedVersionPackage
            );
        }

        // List of features for load
        List initFeatures = new ArrayList<>(Arrays.asList(EntryPointManagerFactory.getMyGamesAndMyTeamsInitFeatures()));
        // sport feed required for countries, leagues, sports
        initFeatures.add(Feature.SPORT_FEED.make());

        // For AppLink Feature for load extra
        AppLinksPreloadFeature appLinksPreloadFeature = null;
        // Only app links add a preload feature, and its data is later handed to endSplashScreen.
        if (isAppLink) {
            // get App Link Config with all arguments
            AppLinkIntentParser.AppLinkConfig appLinkConfig = AppLinkIntentParser.INSTANCE.getAppLinkConfig(getIntent());
            // preload the data of the app link with an updater made from its config
            appLinksPreloadFeature = new AppLinksPreloadFeature(appLinkConfig,
                    UpdaterFactory.INSTANCE.makeAppLinksPreloadUpdater(appLinkConfig));
            initFeatures.add(appLinksPreloadFeature);
        }

        // The features were copied into an ArrayList because Arrays.asList is fixed-size and add
        // would throw. toArray then gives the array form that waitFor takes, with the app-link
        // feature last when present.
        final eu.ralravik.javalib.entryPoint.Feature[] initFeaturesArray = (eu.ralravik.javalib.entryPoint.Feature[]) initFeatures.toArray(new eu.ralravik.javalib.entryPoint.Feature[0]);
        // An effectively final copy is needed because the anonymous Listener captures it, and
        // appLinksPreloadFeature is reassigned above.
        AppLinksPreloadFeature finalAppLinksPreloadFeature = appLinksPreloadFeature;
        // Registers one listener for all features at once. onReady ends the splash, passing the
        // preloaded app link data when a preload feature was added, and onError shows the network
        // error dialog with the fatal flag.
        entryPointController.waitFor(new Listener() {
            @Override
            public void onReady() {
                // Runs before endSplashScreen because that call finishes this activity.
                initializeAnalyticsProperties();
                if (finalAppLinksPreloadFeature != null) {
                    endSplashScreen(finalAppLinksPreloadFeature.getData());
                    return;
                }
                endSplashScreen(null);
            }

            @Override
            public void onError(boolean isFatalError) {
                showNetworkErrorDialog(networkErrorDialogLock, isFatalError);
            }
        }, initFeaturesArray);
     }

    /**
     * Called from onReady, or directly from onCreate on the skip path, where appLinksData is null.
     * Routing stops at the first handler that accepts: the notification URI first, then the app
     * link data. Only if both decline is the feature intent from the intent resolver started.
     */
    protected void endSplashScreen(AppLinksModel appLinksData) {
        final long REMOVE_VIEWS_DELAY = 1000;
        // Clearing is delayed by 1000 ms, so the splash views stay in place for one second after
        // this call.
        mHandler.postDelayed(mainActivityRemoveViewsRunnable, REMOVE_VIEWS_DELAY);

        Intent intent = getIntent();
        if (!NotificationCustomDataHandler.INSTANCE.openUri(intent, activityStarter, this)
                && !appLinksHandler.handle(appLinksData, getNavigator(), this)) {
            Intent feature = getIntentResolver().getFeatureIntent(this, intent);
            logger.log(Level.DEBUG, m -> m.log("EndSplashScreen with intent: " + feature.getExtras()));
            // Starts the feature screen and finishes this one. The finish() below runs on every
            // path, including when a handler above already routed.
            ActivityLauncher.INSTANCE.startActivityAndFinishCurrent(feature, this);
        }

        // Stores the time since the restart made in onCreate as the splash duration. On the skip
        // path that restart happened just before this call, so the value is near zero.
        performanceManager.processIfCreated("LS_App_start", p -> {
            p.setMetric(
                    "Duration Splash",
                    p.getMeasuredTime()
            );
            return Unit.INSTANCE;
        });

        finish();
    }

    private void initializeAnalyticsProperties() {
        if (analyticsInitialized) {
            return;
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The flag is set before the calls below, so an exception in them still prevents a second
        // attempt.
        analyticsInitialized = true;
        // A null user gives a null user id and is_logged set to false.
        User user = this.userViewModel.retrieveUser();
        analytics.setUserId(user == null ? null : user.getId());
        analytics.setProperty("is_logged", user != null);
        analytics.setProperty("sett_sport_default", settings.getInt(Settings.Keys.DEFAULT_SPORT));
        analytics.setProperty("sett_order_by", SortByTypes.getSelected().getAnalyticsPropertySortBy().name());
        analytics.setProperty("sett_notif_app_enabled", settings.getBool(Settings.Keys.PUSH_ENABLED));
        analytics.setProperty("sett_notif_sys_enabled", notificationManager.areNotificationsEnabled());
        analytics.setProperty("sett_odds_enabled", settings.getBool(Settings.Keys.ODDS_IN_LIST));
        addChannelAsProperty(NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID, notificationManager);
        addChannelAsProperty("ralravik-audio-comments-channel-id", notificationManager);

        if (config.getFeatures().getTtsEnabled()) {
            analytics.setProperty("tts_enabled", settings.getBool(Settings.Keys.TEXT_TO_SPEECH));
            // The stored int is mapped to an audio type through getByIdent, and that type's enum
            // name becomes the property value.
            TextToSpeechAudioType audioType = TextToSpeechAudioType.Companion.getByIdent(settings.getInt(Settings.Keys.TEXT_TO_SPEECH_TYPE));
            analytics.setProperty("tts_audio_type", audioType.getAnalyticsTTSAudioType().name());
            addChannelAsProperty("ralravik-sport-channel-id-tts", notificationManager);
        }
    }

    /**
     * Looks up the channel by id and reports its enabled state under a name derived from the id.
     */
    private void addChannelAsProperty(String channelId, NotificationManagerCompat notificationManager) {
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        if (channel != null) {
            // Builds the property name from the channel id. For example,
            // "ralravik-audio-comments-channel-id" becomes "ralravik_audio_comments", and
            // "ralravik-sport-channel-id-tts" becomes "ralravik_sport_tts". A missing channel
            // sets no property.
            analytics.setProperty(channelId.replace('-', '_').replace("_channel_id", ""), isChannelEnabled(channel));
        }
    }

    /**
     * Below API 26 this is always false. From API 26 on, a channel counts as enabled when its
     * importance is above IMPORTANCE_NONE, so a blocked channel reports false.
     */
    private boolean isChannelEnabled(NotificationChannel channel) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel.getImportance() > NotificationManager.IMPORTANCE_NONE;
    }

}
