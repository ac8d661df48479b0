package eu.ralravik.multiplatform.time

/**
 * The app's clock: the current time in UTC and in the user's time zone, in milliseconds.
 */
interface CurrentTime {
    val currentTimeUTCMillis: Long
    val currentTimeLocalMillis: Long
    val timeZoneProvider: TimeZoneProvider
}
