/*
 * Both methods build a LogManagerImpl for the given level; only the writer differs, with the crash
 * writer used for makeForCrashlytics.
 */
package eu.ralravik.core.logger

class LogManagerFactoryImpl(
    private val logWriter: LogWriter,
    private val crashLogWriter: LogWriter,
) : LogManagerFactory {
    override fun make(level: Level): LogManager = LogManagerImpl(logWriter, level)

    override fun makeForCrashlytics(level: Level): LogManager = LogManagerImpl(crashLogWriter, level)
}
