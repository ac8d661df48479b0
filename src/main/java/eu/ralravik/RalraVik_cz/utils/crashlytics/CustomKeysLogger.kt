/*
 * Writes diagnostic values as custom keys on the crash reporter through CrashKit. Each log method
 * gets a key name from getKeyAndIncrementCursor and passes a string or int to crashKit. Types with
 * eleven fields rotate through numbered keys, so up to eleven recent values are visible at once.
 * Single-field types always overwrite one key. The cursor map is shared state guarded by lock.
 * CustomKeysLoggerProvider holds a static instance that is either given directly or injected by
 * Hilt.
 */
package eu.ralravik.RalraVik_cz.utils.crashlytics

import android.text.format.DateFormat
import dagger.hilt.android.EntryPointAccessors
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.hilt.AggregatorEntryPoint
import eu.ralravik.core.mobileServices.crash.CrashKit
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import javax.inject.Inject

class CustomKeysLogger @Inject constructor(
    private val crashKit: CrashKit,
) {

    /**
     * If you want to add new field, you need to add new type here
     */
    private enum class Types(val fieldCount: Int) {
        /**
         * fieldCount is how many numbered keys the type rotates through. A value of 1 means a
         * single unnumbered key.
         */
        CONTEXT(11),
        ACTIVITY(11),
        MIDNIGHT_REFRESH(11),
        MYGAMES_COUNT(1),
        MYTEAMS_COUNT(1),
        MYLEAGUES_COUNT(1),
        LAST_PUSH_MESSAGE(11),
        FRAGMENT(11),
        HEAP_PARTICIPANT(1),
        HEAP_EVENT(1),
        HEAP_LEAGUE(1),
    }

    private val lock = Any()
    /**
     * Holds the last slot number used for each multi-field type. A type has no entry until its
     * first call.
     */
    private val fieldCursor: MutableMap<Types, Int> =
        EnumMap(Types::class.java)

    /**
     * Because this is an internal var, code in the same module can swap it to control the
     * timestamps written by formatMsg, logMidnightRefresh and logLastPush.
     */
    internal var currentTimeGetter: () -> CharSequence = {
        DateFormat.format("yyyy-MM-dd HH:mm:ss", Date())
    }

    /**
     * Return name of key with number like:
     * CONTEXT_01 for 1st call then CONTEXT_02 ... 11th call CONTEXT_11 and then it starts again from CONTEXT_01
     */
    private fun getKeyAndIncrementCursor(type: Types): String {
        val name = type.name
        // A single-field type returns its bare name without taking the lock, so each call
        // overwrites the same key.
        if (type.fieldCount == 1) {
            return name
        }

        synchronized(lock) {
            // The first call for a type starts at slot 1.
            val cursor = if (!fieldCursor.containsKey(type)) {
                fieldCursor.put(type, 1)
                1
            } else {
                // last field value
                var nextFieldNum = (fieldCursor[type] ?: 0) + 1
                // once fieldCount is exceeded, start again from the first field
                if (nextFieldNum > type.fieldCount) {
                    // Example: after CONTEXT_11, the next value is 12, which is greater than 11,
                    // so it wraps to CONTEXT_01.
                    nextFieldNum = 1
                }

                // set correct value
                fieldCursor.put(type, nextFieldNum)
                nextFieldNum
            }

            // Pads the number to two digits, so slot 3 gives CONTEXT_03 and slot 11 gives
            // CONTEXT_11. Every rotating type has at most eleven fields, so two digits always
            // suffice.
            val cursorZero = if (cursor < 10) "0" else ""

            return "${name}_${cursorZero}${cursor}"
        }
    }

    fun logHeapCleaner(rootName: String?, entityCount: Int) {
        // A rootName that matches none of the three strings, including null, logs nothing.
        when (rootName) {
            "EventEntity" -> logInt(getKeyAndIncrementCursor(Types.HEAP_EVENT), entityCount)
            "LeagueEntity" -> logInt(getKeyAndIncrementCursor(Types.HEAP_LEAGUE), entityCount)
            "Participant" -> logInt(getKeyAndIncrementCursor(Types.HEAP_PARTICIPANT), entityCount)
        }
    }

    fun logContext(name: String, status: Status) {
        // The value has the form "name: resume, <time>", as built by formatMsg.
        logString(getKeyAndIncrementCursor(Types.CONTEXT), formatMsg(name, status))
    }

    fun logFragment(name: String, status: Status) {
        logString(
            getKeyAndIncrementCursor(Types.FRAGMENT),
            formatMsg(name, status),
        )
    }

    fun logActivity(name: String, status: Status) {
        logString(
            getKeyAndIncrementCursor(Types.ACTIVITY),
            formatMsg(name, status),
        )
    }

    fun logMygamesCount(count: Int) {
        logInt(getKeyAndIncrementCursor(Types.MYGAMES_COUNT), count)
    }

    fun logMyteamsCount(count: Int) {
        logInt(getKeyAndIncrementCursor(Types.MYTEAMS_COUNT), count)
    }

    fun logMyleaguesCount(count: Int) {
        logInt(getKeyAndIncrementCursor(Types.MYLEAGUES_COUNT), count)
    }

    /**
     * The value logged is the current timestamp from currentTimeGetter.
     */
    fun logMidnightRefresh() {
        logString(
            getKeyAndIncrementCursor(Types.MIDNIGHT_REFRESH),
            currentTimeGetter().toString(),
        )
    }

    fun logLastPush() {
        logString(
            getKeyAndIncrementCursor(Types.LAST_PUSH_MESSAGE),
            currentTimeGetter().toString(),
        )
    }

    // region wrapper around crashKit

    private fun logString(key: String, value: String) {
        // The CrashKit setCustomKey overload is chosen by the value's type: String here, Int in
        // logInt.
        crashKit.setCustomKey(key, value)
    }

    private fun logInt(key: String, value: Int) {
        crashKit.setCustomKey(key, value)
    }

    // endregion

    // region helper functions

    private fun formatMsg(name: String, status: Status): String =
        String.format(Locale.US, "%s: %s, %s", name, status.code, currentTimeGetter())

    /**
     * code is the lowercase word that formatMsg writes into the logged value.
     */
    enum class Status(val code: String) {
        CREATE("create"),
        RESUME("resume"),
        PAUSE("pause"),
        STOP("stop")
    }

    // region singleton provider holder/wrapper
    class CustomKeysLoggerProvider(logger: CustomKeysLogger?) {

        companion object {
            /**
             * Reading INSTANCE before INIT or INITWITH throws
             * UninitializedPropertyAccessException.
             */
            lateinit var INSTANCE: CustomKeysLoggerProvider

            /**
             * Does nothing if an instance already exists, so the Hilt-injected logger is created
             * at most once.
             */
            fun INIT() {
                // initialize only once
                if (this::INSTANCE.isInitialized) {
                    return
                }

                INSTANCE = CustomKeysLoggerProvider(null)
            }

            /**
             * Unlike INIT, this always replaces the current instance with one wrapping the given
             * logger.
             */
            fun INITWITH(with: CustomKeysLogger) {
                INSTANCE = CustomKeysLoggerProvider(with)
            }
        }

        @Inject
        lateinit var customKeysLogger: CustomKeysLogger

        init {
            // A null logger means Hilt fills customKeysLogger through AggregatorEntryPoint, which
            // needs App.getContext() to be ready.
            if (logger == null) {
                EntryPointAccessors.fromApplication(App.getContext(), AggregatorEntryPoint::class.java)
                    .inject(this)
            } else {
                customKeysLogger = logger
            }
        }

        /**
         * Returns the given or injected logger.
         */
        fun get(): CustomKeysLogger {
            return customKeysLogger
        }
    }
    // endregion

    // endregion

}
