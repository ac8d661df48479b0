package eu.ralravik.network

/**
 * Takes the server time read from a feed response (the Date header) and sets the app clock from it.
 */
interface TimeSynchronizer {
    fun onTimeUpdated(timeMillis: Long)
}
