package eu.ralravik.core.logger

interface LogManagerFactory {
    /** A manager that writes to the local log only. */
    fun make(level: Level): LogManager

    /** A manager that also hands each message to the crash reporter. */
    fun makeForCrashlytics(level: Level): LogManager
}
