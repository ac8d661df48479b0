/*
 * Non-fatal throwables go to the error log under one fixed tag, with their stack trace.
 */
package eu.ralravik.core.logger

import android.util.Log

/**
 * Writes to logcat at the matching priority.
 */
class LogWriterImpl : LogWriter {
    override fun log(level: Level, tag: String, msg: String) {
        // when is exhaustive over Level, so adding a level fails to compile until it is mapped
        // here.
        val priority = when (level) {
            Level.DEBUG -> Log.DEBUG
            Level.INFO -> Log.INFO
            Level.WARNING -> Log.WARN
            Level.ERROR -> Log.ERROR
        }
        Log.println(priority, tag, msg)
    }

    override fun logExceptionNonFatal(throwable: Throwable) {
        Log.e("NonFatalException", throwable.message, throwable)
    }
}
