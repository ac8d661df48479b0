/*
 * The sink that managers write through: tagged messages per level, plus non-fatal throwables.
 */
package eu.ralravik.core.logger

interface LogWriter {
    fun log(level: Level, tag: String, msg: String)

    fun logExceptionNonFatal(throwable: Throwable)
}
