package eu.ralravik.multiplatform.core.util

/**
 * The message builder runs on every call, even while the default logger discards the result.
 */
object Log {
    // Discards everything until a platform logger is set.
    var platformLogger:(Level, String, String)->Unit ={
       _, _, _ ->
    }

    // Debug messages are not forwarded to the platform logger.
    fun debug(tag: String, msgBuilder: ()->String) {
    }
    fun info(tag: String, msgBuilder: ()->String) = platformLogger(Level.INFO, tag, msgBuilder())
    fun error(tag: String, msgBuilder: ()->String) = platformLogger(Level.ERROR, tag, msgBuilder())
    fun remoteNonFatal(tag: String, msgBuilder: ()->String) = platformLogger(Level.REMOTE_NON_FATAL, tag, msgBuilder())

    enum class Level {
        ERROR, INFO, DEBUG, REMOTE_NON_FATAL
    }
}
