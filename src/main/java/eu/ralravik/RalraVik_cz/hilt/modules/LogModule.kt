/*
 * Wires the app's logging and crash reporting into the singleton graph. The network crash handler
 * passes only throwables to CrashKit. The Logger is taken from Kocka after CrashKit has been set
 * on it. Network log lines are routed to Kocka by numeric level, and the crash data manager gets
 * its own named storage. No provider here is scoped, so each injection builds a new object.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.storage.CrashlyticsDataManager
import eu.ralravik.RalraVik_cz.storage.DataStorage
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.LogManager
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper
import eu.ralravik.core.mobileServices.crash.CrashKit
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.network.CrashlyticsHandler
import eu.ralravik.network.LoggingHandler

@Module
@InstallIn(SingletonComponent::class)
class LogModule {
    @Provides
    fun provideCrashlyticsDataManager(
        @ApplicationContext context: Context,
        analyticsCoreWrapper: AnalyticsCoreWrapper,
        analytics: Analytics,
        crashKit: CrashKit,
    ): CrashlyticsDataManager {
        return CrashlyticsDataManager(
            DataStorage("crashlytics_storage", context),
            analyticsCoreWrapper,
            analytics,
            crashKit
        )
    }

    @Provides
    fun provideCrashlyticsLogger(crashKit: CrashKit): CrashlyticsHandler {
        return CrashlyticsHandler(
            { _, t -> t?.let(crashKit::recordException) }
        )
    }

    @Provides
    fun provideKockaLogger(): LoggingHandler {
        // Levels: 0 = info, 1 = debug, 2 = warning, 3 = error
        return LoggingHandler(
            { level, message, throwable -> when (level) {
                0 -> Kocka.log(Level.INFO) { logger: LogManager -> logger.log(message) }
                1 -> Kocka.log(Level.DEBUG) { logger: LogManager -> logger.log(message) }
                2 -> Kocka.log(Level.WARNING) { logger: LogManager -> logger.log(message) }
                3 -> Kocka.log(Level.ERROR) { logger: LogManager -> logger.logException(message, throwable) }
            }
        })
    }

    @Provides
    fun provideLogger(crashKit: CrashKit): Logger {
        // CrashKit is set before the logger is fetched. It is set again on every injection, since
        // this provider is unscoped.
        Kocka.setCrashKit(crashKit)
        return Kocka.getLogger()
    }
}
