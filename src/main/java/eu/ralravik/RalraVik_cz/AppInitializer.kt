/*
 * Runs the app's start-up work each time it is constructed by injection: tracks the start event,
 * hooks activity callbacks for the foreground flag and the
 * ConnectionSpeedNetworkCallbackRegistrar, waits on remote config before running
 * ABTestingAnalyticsSync, and sets up shortcuts, the debug receiver, dark mode, feature listeners
 * and notification cleanup. All the work happens in the init block. Only the two constructor
 * values the later callbacks need are kept in fields, and they are read through
 * this@AppInitializer when those callbacks fire.
 */
package eu.ralravik.RalraVik_cz

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleOwner

import eu.ralravik.RalraVik_cz.config.core.AgeVerificationFeatureUpdater
import eu.ralravik.RalraVik_cz.config.core.PushNotificationsFeatureUpdater
import eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes
import eu.ralravik.RalraVik_cz.data.webConfig.GlobalCallbacks
import eu.ralravik.RalraVik_cz.feature.survicate.ABTestingAnalyticsSync
import eu.ralravik.RalraVik_cz.storage.CrashlyticsDataManager
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeBroadcastReceiver
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.RalraVik_cz.utils.settings.SyncDataHandlerFactory
import eu.ralravik.RalraVik_cz.utils.shortcuts.Shortcuts
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.javalib.entryPoint.Listener
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.network.connectivity.ConnectionSpeedNetworkCallbackRegistrar
import eu.ralravik.notification.database.NotificationDatabaseCleaner
import javax.inject.Inject

class AppInitializer @Inject constructor(
    appContext: Context,
    application: App,
    config: Config,
    settings: Settings,
    analytics: Analytics,
    ageVerificationFeatureUpdater: AgeVerificationFeatureUpdater,
    pushNotificationsFeatureUpdater: PushNotificationsFeatureUpdater,
    crashlyticsDataManager: CrashlyticsDataManager,
    survicateManager: SurvicateManager,
    debugMode: DebugMode,
    userRepository: UserRepository,
    dispatcher: Dispatchers,
    notificationDbCleaner: NotificationDatabaseCleaner,
    connectionSpeedNetworkCallbackRegistrar: ConnectionSpeedNetworkCallbackRegistrar,
    abTestingAnalyticsSync: ABTestingAnalyticsSync
) {
    /**
     * Stays null when this application already got a manager from an earlier construction.
     */
    private var apkUpdateServiceManager: ApkUpdateServiceManager? = null
    private var connectionSpeedNetworkCallbackRegistrar: ConnectionSpeedNetworkCallbackRegistrar? = null
    private var abTestingAnalyticsSync: ABTestingAnalyticsSync? = null

    init {
        this.connectionSpeedNetworkCallbackRegistrar = connectionSpeedNetworkCallbackRegistrar
        this.abTestingAnalyticsSync = abTestingAnalyticsSync


        analytics.trackEvent(AnalyticsEvent.Type.APP_START)
        // Resume sets the foreground flag and pause clears it, so between one activity's pause and
        // the next one's resume the app counts as in the background.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityDestroyed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {
                application.setAppInForeground(false)
                // Only activities of type LifecycleOwner reach the registrar; any other activity just updates
                // the foreground flag.
                if (activity is LifecycleOwner) {
                    this@AppInitializer.connectionSpeedNetworkCallbackRegistrar?.onPause(activity as LifecycleOwner)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                application.setAppInForeground(true)
                if (activity is LifecycleOwner) {
                    this@AppInitializer.connectionSpeedNetworkCallbackRegistrar?.onResume(activity as LifecycleOwner)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
        })
        crashlyticsDataManager.init(survicateManager)
        // The sync runs only once remote config reports ready; onError does nothing, so a failed
        // or fallback load never triggers it.
        RemoteConfigWrapperProvider.get().onInitComplete(object : Listener {
            override fun onReady() {
                this@AppInitializer.abTestingAnalyticsSync?.sync()
            }

            override fun onError(fallback: Boolean) {}
        })

        GlobalCallbacks.register()
        // Offers the web config's self-update to each activity that brings the app to the foreground. Each activity
        // that injects this class makes one: the application subscribes one manager.
        if (updatedApps.add(application)) {
            this.apkUpdateServiceManager = ApkUpdateServiceManager(application).also { it.subscribe() }
        }
        AppRater.setAppPackage(application.getPackageName())
        SortByTypes.init()
        Shortcuts.getInstance().init(appContext, config)
        SyncDataHandlerFactory(dispatcher, userRepository)
        DebugModeBroadcastReceiver.register(appContext, debugMode)
        initDarkMode(settings, analytics)
        pushNotificationsFeatureUpdater.registerChangeListeners()
        ageVerificationFeatureUpdater.registerChangeListeners()
        analytics.setProperty("project_id", config.project.id)
        notificationDbCleaner.cleanOldData()
    }

    /**
     * Applies the stored value as the default night mode and reports it as a flag, e.g. 2 gives
     * true and 1 gives false; any other value, such as -1, also counts as enabled.
     */
    private fun initDarkMode(settings: Settings, analytics: Analytics) {
        val darkModeValue = settings.getInt(Settings.Keys.DARK_MODE)
        AppCompatDelegate.setDefaultNightMode(darkModeValue)
        // 1 is the "night mode off" value
        analytics.setProperty(DARK_MODE_ANALYTICS_KEY, darkModeValue != 1)
    }

    companion object {
        const val DARK_MODE_ANALYTICS_KEY = "sett_dark_mode_enabled"

        /**
         * Weak keys let an Application be collected without this set holding it; add returns false
         * for one already present, so the subscribe step passes once per application.
         */
        private val updatedApps: MutableSet<Application> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())
    }
}
