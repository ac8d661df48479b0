package eu.ralravik.core.logger

/**
 * Hands out managers one thread at a time.
 */
class SynchronizedLogManagerFactory(private val factory: LogManagerFactory) : LogManagerFactory {
    @Synchronized
    override fun make(level: Level): LogManager = factory.make(level)

    @Synchronized
    override fun makeForCrashlytics(level: Level): LogManager = factory.makeForCrashlytics(level)
}
