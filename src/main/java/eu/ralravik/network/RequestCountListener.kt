package eu.ralravik.network

/**
 * Hears how many requests are in flight through [RequestCountInterceptor].
 */
interface RequestCountListener {
    fun onRequestCountChange(requestCount: Int)
}
