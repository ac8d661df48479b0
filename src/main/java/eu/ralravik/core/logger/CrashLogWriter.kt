/*
 * Wraps another LogWriter so that DEBUG, INFO, WARNING and ERROR messages are also sent to
 * CrashKit before being forwarded; other levels reach neither. Non-fatal exceptions go to logcat
 * and CrashKit only.
 */
package eu.ralravik.core.logger

import android.util.Log
import eu.ralravik.core.mobileServices.crash.CrashKit

class CrashLogWriter(private val logWriter: LogWriter, private val crashKit: CrashKit) : LogWriter {
    override fun log(level: Level, tag: String, msg: String) {
        val levelString = when (level) {
            Level.DEBUG -> "D"
            Level.INFO -> "I"
            Level.WARNING -> "W"
            Level.ERROR -> "E"
            else -> return
        }
        // Example: WARNING, tag "Net" and msg "timeout" becomes "W/Net: timeout".
        crashKit.log("$levelString/$tag: $msg")

        logWriter.log(level, tag, msg)
    }

    override fun logExceptionNonFatal(throwable: Throwable) {
        Log.e("NonFatalException", throwable.message, throwable)
        crashKit.recordException(throwable)
    }
}
