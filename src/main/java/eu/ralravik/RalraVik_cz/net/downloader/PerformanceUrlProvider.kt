/*
 * Wraps another UrlProvider and records a performance trace per URL, while the wrapped provider
 * still chooses the URLs and receives every callback. nextUrl counts attempts and opens a named
 * trace whenever the URL differs from the one handed out last. The response callbacks fill that
 * trace with attributes and metrics, stop it and remove it from the manager. The attempt counter
 * and last URL persist across calls. Stashing resets both, but an error clears only the last URL,
 * so attempts keep adding up across retries of one request.
 */
package eu.ralravik.RalraVik_cz.net.downloader

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceInfo
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager
import eu.ralravik.network.request.UrlProvider
import okhttp3.Response

class PerformanceUrlProvider @JvmOverloads constructor(
        private val wrappedProvider: UrlProvider,
        private val traceName: String,
        private val performanceManager: PerformanceManager,
        private val performanceInfo: PerformanceInfo = PerformanceInfo(),
        private val appInForegroundResolver: () -> Boolean = { App.getInstance().isAppInForeground }
) : UrlProvider {

    // Compared in nextUrl so a trace starts only when the URL changes. It is cleared after an
    // error so the next attempt opens a fresh trace even for the same URL.
    private var lastRequestedUrl: String? = null
    // Counts every nextUrl call since the last stash and is never reset by errors or success. For
    // example, two failures and then a success report Sum Attempt Error 1 and 2, then Sum Attempt
    // Ok 3.
    private var requestAttempt = 0

    override fun nextUrl(): String {
        val url = wrappedProvider.nextUrl()
        requestAttempt++

        if (url != lastRequestedUrl) {
            lastRequestedUrl = url
            performanceManager.create(traceName) {

                start()
                setAttribute(SOURCE, performanceInfo.validateAttributeValue(url))
            }
        }
        return url
    }

    override fun hasNextUrl() = wrappedProvider.hasNextUrl()

    override fun onRequestStashed() {
        wrappedProvider.onRequestStashed()
        lastRequestedUrl = null
        requestAttempt = 0
    }

    override fun onResponseException(response: Response?, exception: Exception) {
        performanceManager.processIfCreated(traceName) {
            setAttribute(EXCEPTION, performanceInfo.getException(exception))
            setAttribute(IS_BACKGROUND, (!appInForegroundResolver.invoke()).toString())
            // Info Error Net is 1 when a failed response exists, 2 when there was no response at
            // all, and 0 on success.
            if (response != null) {
                setAttribute(CONTENT, performanceInfo.getHttpContent(response))
                setAttribute(MESSAGE, performanceInfo.getHttpMessage(response))
                setMetric(DURATION_RESPONSE_ERR, performanceInfo.getDurationOfDownload(response))
                setMetric(INFO_ERROR_HTTP_CODE, performanceInfo.getHttpCode(response))
                setMetric(INFO_ERROR_NET, 1L)
            } else {
                setMetric(INFO_ERROR_NET, 2L)
            }
            setMetric(SUM_ATTEMPT_ERROR, requestAttempt.toLong())
            stop()
        }
        // Removed whether or not a trace was created, so the next changed URL in nextUrl starts
        // from a new trace.
        performanceManager.remove(traceName)
        lastRequestedUrl = null
        wrappedProvider.onResponseException(response, exception)
    }

    override fun onResponseProcessed(response: Response) {
        performanceManager.processIfCreated(traceName) {
            setAttribute(GEO_IP, performanceInfo.getGeoIp(response))
            setAttribute(IS_BACKGROUND, (!appInForegroundResolver.invoke()).toString())
            setMetric(INFO_ERROR_HTTP_CODE, performanceInfo.getHttpCode(response))
            setMetric(INFO_ERROR_NET, 0L)
            setMetric(DURATION_DOWNLOAD_OK, performanceInfo.getDurationOfDownload(response))
            val durationOnServer = performanceInfo.getDurationOnServer(response)
            // A negative value leaves the server-duration metric unset.
            if (durationOnServer >= 0) {
                setMetric(DURATION_PROCESS_SERVER, durationOnServer)
            }
            setMetric(SUM_ATTEMPT_OK, requestAttempt.toLong())
            stop()
        }
        performanceManager.remove(traceName)
        wrappedProvider.onResponseProcessed(response)
    }

    companion object {
        //Metric
        private const val DURATION_DOWNLOAD_OK = "Duration Download Ok"
        private const val DURATION_PROCESS_SERVER = "Duration Process Server"
        private const val DURATION_RESPONSE_ERR = "Duration Response Error"
        private const val SUM_ATTEMPT_OK = "Sum Attempt Ok"
        private const val SUM_ATTEMPT_ERROR = "Sum Attempt Error"
        private const val INFO_ERROR_HTTP_CODE = "Info Error Http Code"
        private const val INFO_ERROR_NET = "Info Error Net"

        //Attribute
        private const val EXCEPTION = "Exception"
        private const val CONTENT = "Content"
        private const val MESSAGE = "Message"
        private const val GEO_IP = "GeoIp"
        private const val SOURCE = "Url"
        private const val IS_BACKGROUND = "IsBackground"
    }
}
