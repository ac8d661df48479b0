package eu.ralravik.core

/**
 * The current time in UTC milliseconds, as the app's clock knows it.
 */
interface TimeProvider {
    fun getMillisUTC(): Long
}
