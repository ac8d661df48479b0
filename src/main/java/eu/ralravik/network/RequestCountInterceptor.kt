/*
 * Tracks how many requests are in flight through one interceptor instance and reports the new
 * count to the listener on entry and again when the chain returns or throws.
 */
package eu.ralravik.network

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.Interceptor
import okhttp3.Response

class RequestCountInterceptor(
    private val requestCountListener: RequestCountListener
) : Interceptor {

    /**
     * Atomic so overlapping calls on different threads keep a consistent count; two concurrent
     * requests report 1 and 2, then fall back to 0.
     */
    private var actualRequests = AtomicInteger(0)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        requestCountListener.onRequestCountChange(actualRequests.incrementAndGet())
        try {
            val response = chain.proceed(chain.request())
            requestCountListener.onRequestCountChange(actualRequests.decrementAndGet())
            return response
        } catch (e: Throwable) {
            requestCountListener.onRequestCountChange(actualRequests.decrementAndGet())
            throw e
        }
    }
}
