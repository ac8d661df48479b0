/*
 * Hilt module that builds the single Analytics instance and its inputs. These are the stored
 * analytics-enabled flag, a NonFatal reporter that forwards exceptions to CrashKit, and an
 * optional attribution tracker that exists only when its feature flag is on. provideAnalytics
 * joins them in AnalyticsTrackerImpl and registers install attribution parameters when the
 * tracker's init callback fires. It then applies the stored flag to the core analytics connection
 * and publishes the result on the static AnalyticsProvider.instance.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.analytics.AnalyticsTrackerImpl
import eu.ralravik.RalraVik_cz.analytics.AppsFlyerAnalytics
import eu.ralravik.RalraVik_cz.hilt.qualifiers.AnalyticsEnabled
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.core.mobileServices.crash.CrashKit
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal
import java.util.Date
import javax.inject.Singleton

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    @Provides
    @Singleton
    @AnalyticsEnabled
    fun provideAnalyticsEnabled(
        settings: Settings,
    ): Boolean = settings.getBool(Settings.Keys.ANALYTICS_ENABLED)

    @Provides
    @Singleton
    fun provideNonFatal(
        crashKit: CrashKit,
    ): NonFatal = object : NonFatal {

        override fun report(exception: Throwable) =
            crashKit.recordException(exception)
    }

    @Provides
    @Singleton
    fun provideAnalytics(
        @AnalyticsEnabled analyticsEnabled: Boolean,
        analyticsCoreWrapper: AnalyticsCoreWrapper,
        config: Config,
        nonFatal: NonFatal,
        debugMode: DebugMode,
        appsFlyerAnalytics: AppsFlyerAnalytics?,
    ): Analytics {
        val analytics = Analytics.Factory.create(
            AnalyticsTrackerImpl(analyticsCoreWrapper, config, debugMode, appsFlyerAnalytics),
            nonFatal,
            analyticsEnabled,
        )
        // When the tracker is null (feature flag off), no attribution parameters are set and no
        // INSTALL event is tracked here. Inside the callback the map itself may be null. In that
        // case install time falls back to the current epoch milliseconds, and media source and
        // campaign fall back to "organic".
        appsFlyerAnalytics?.init {
            analytics.setEventParameter(
                AnalyticsEvent.Key.INSTALL_TIME,
                it?.get("install_time")?.toString() ?: Date().time.toString(),
            ).setEventParameter(
                AnalyticsEvent.Key.MEDIA_SOURCE,
                it?.get("media_source")?.toString() ?: "organic",
            ).setEventParameter(
                AnalyticsEvent.Key.CAMPAIGN,
                it?.get("campaign")?.toString() ?: "organic",
            )
            // Click time and install type are set only when the map holds those keys; absent keys
            // stay unset rather than being given a default.
            it?.get("click_time")?.toString()?.apply {
                analytics.setEventParameter(
                    AnalyticsEvent.Key.CLICK_TIME,
                    this,
                )
            }
            it?.get("af_status")?.toString()?.apply {
                analytics.setEventParameter(
                    AnalyticsEvent.Key.INSTALL_TYPE,
                    this,
                )
            }
            // Runs only after all parameters above have been set.
            analytics.trackEvent(AnalyticsEvent.Type.INSTALL)
        }
        // Applies the stored flag to the core connection at creation;
        // PrivacyModel.setAnalyticsEnabled does the same for later changes.
        analyticsCoreWrapper.setAnalyticsConnectionEnabled(analyticsEnabled)
        AnalyticsProvider.instance = analytics
        return analytics
    }

    /**
     * May return null, which provideAnalytics handles by skipping attribution setup.
     */
    @Provides
    @Singleton
    fun provideAppsFlyerAnalytics(
        @ApplicationContext context: Context,
        debugMode: DebugMode,
        config: Config,
    ) = if (config.features.appsFlyerEnabled.get()) {
        AppsFlyerAnalytics(
            context = context,
            isDebug = debugMode.isAnalyticsDebug,
        )
    } else {
        null
    }
}
