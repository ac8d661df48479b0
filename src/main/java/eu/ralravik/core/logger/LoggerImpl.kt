/*
 * Checks the level against the enabled set before asking the factory for a manager, so disabled
 * levels build no message.
 */
package eu.ralravik.core.logger

/**
 * All levels are enabled until setEnabledLevels is called.
 */
class LoggerImpl(private val logManagerFactory: LogManagerFactory) : Logger {

    @Volatile
    private var enabledLevels: Set<Level> = Level.values().toSet()

    override fun log(level: Level, logCallback: LogCallback) {
        if (level in enabledLevels) {
            logCallback.onEnabled(logManagerFactory.make(level))
        }
    }

    override fun logToCrashlytics(level: Level, logCallback: LogCallback) {
        if (level in enabledLevels) {
            logCallback.onEnabled(logManagerFactory.makeForCrashlytics(level))
        }
    }

    override fun setEnabledLevels(vararg levels: Level) {
        // Replaces the whole set; with no arguments every level is disabled.
        enabledLevels = levels.toSet()
    }
}
