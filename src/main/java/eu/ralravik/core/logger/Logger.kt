package eu.ralravik.core.logger

interface Logger {
    /**
     * Calls logCallback with a manager for level, only when that level is enabled.
     */
    fun log(level: Level, logCallback: LogCallback)

    /**
     * Like log, but the messages also go to the crash reporter.
     */
    fun logToCrashlytics(level: Level, logCallback: LogCallback)

    fun setEnabledLevels(vararg levels: Level)
}

fun Logger.log(level: Level, messageProducer: LogManager.() -> Unit) =
    log(level, LogCallback { it.messageProducer() })

fun Logger.logToCrashlytics(level: Level, messageProducer: LogManager.() -> Unit) =
    logToCrashlytics(level, LogCallback { it.messageProducer() })
