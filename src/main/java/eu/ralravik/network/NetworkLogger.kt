/*
 * Sends network log messages to two injected function holders: every level goes to LoggingHandler
 * with a level number, and errors also go to CrashlyticsHandler. Each construction overwrites the
 * static instance, so code outside injection reaches the most recently built logger, or null
 * before any exists.
 */
package eu.ralravik.network

import javax.inject.Inject

class NetworkLogger @Inject constructor(private val loggingHandler: LoggingHandler, private val errorLogging: CrashlyticsHandler) {

    init {
        instance = this
    }

    companion object {
        @JvmStatic
        var instance: NetworkLogger? = null
    }

    fun error(message: String, throwable: Throwable) {
        loggingHandler.function(3 /*Log.error*/, message, throwable)
        errorLogging.function(message, throwable)
    }

    fun debug(message: String) {
        loggingHandler.function(1 /*Log.debug*/, message, null)
    }

    @JvmOverloads
    fun warning(message: String, e: Throwable? = null) {
        loggingHandler.function(2 /*Log.warning*/, message, e)
    }
}
