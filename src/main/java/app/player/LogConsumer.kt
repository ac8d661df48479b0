/*
 * Defines the sink PlayerLog writes to; only warning and error also carry an optional exception.
 */
package app.player

interface LogConsumer {
    fun warning(tag: String, message: String, e: Exception?)
    fun error(tag: String, message: String, e: Exception?)
    fun debug(tag: String, message: String)
}
