/*
 * Opens an HttpURLConnection in up to ten attempts. It retries server errors and I/O failures, but
 * gives up at once on an unknown host or a cancelled thread.
 */
package app.playback

import android.os.Build
import com.evnorix.ixvilin.utils.extensions.setRequestProperties
import com.evnorix.ixvilin.utils.extensions.setTimeouts
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.HttpsURLConnection

object HttpConnector {

    fun openConnection(
        url: String,
        requestProperties: List<Pair<String, String>>,
        requestMethod: String,
        openOutputStream: ((OutputStream) -> Unit)? = null
    ): HttpURLConnection {
        var exception: IOException? = null
        var canceled = false
        // Example: an IOException on attempt 1 waits 3 s. A 503 on attempt 2 is disconnected and
        // attempt 3 starts without waiting, because continue skips the sleep. A 5xx on attempt 10
        // is returned to the caller unchanged.
        for (attempt in 1..10) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.setRequestProperties(requestProperties)
                connection.setTimeouts(8000, 8000)
                connection.requestMethod = requestMethod
                if (connection is HttpsURLConnection && Build.VERSION.SDK_INT <= 25) {
                    connection.sslSocketFactory = SslContextFactory.sslContext.socketFactory
                }
                // doOutput must be set before the callback writes the request body to
                // outputStream.
                openOutputStream?.let {
                    connection.doOutput = true
                    it.invoke(connection.outputStream)
                }
                // Reading responseCode below sends the request, so an interrupt seen here stops
                // before that. The thrown IOException is caught below, where canceled ends the
                // loop and the exception is rethrown.
                if (Thread.currentThread().isInterrupted) {
                    canceled = true
                    throw IOException("Connection was canceled.")
                }
                if (attempt != 10 && connection.responseCode in 500..599) {
                    connection.disconnect()
                    continue
                }
                return connection
            } catch (e: UnknownHostException) {
                throw e
            } catch (e: IOException) {
                exception = e
            }
            if (canceled) break
            Thread.currentThread()
            // An interrupt during the wait restores the thread's interrupt flag and stops
            // retrying, so the last stored failure is thrown.
            try { Thread.sleep(3000) } catch (e: InterruptedException) { Thread.currentThread().interrupt(); break }
        }
        throw exception ?: IOException("Unable to establish connection.")
    }

}
