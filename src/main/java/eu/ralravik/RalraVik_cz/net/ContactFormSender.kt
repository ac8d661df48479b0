/*
 * Sends the contact form to the configured contact URL. sendForm reads the platform tag,
 * connection capabilities and carrier details before launching an IO coroutine. Inside that
 * coroutine it builds the form body through ContactFormPostDataProvider and posts it with the
 * Downloader. makeRequest reduces the network outcome to one boolean for the caller: true on
 * success and false on any exception.
 */
package eu.ralravik.RalraVik_cz.net

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.PackageVersion
import eu.ralravik.core.config.Config
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import eu.ralravik.network.NetworkCallback
import eu.ralravik.network.downloader.Downloader
import eu.ralravik.network.request.Request
import eu.ralravik.network.request.RequestBody
import eu.ralravik.network.request.RequestMethod
import eu.ralravik.network.response.DummyInputStreamBodyParser

import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class ContactFormSender @Inject constructor(
    private val context: Context,
    private val networkRequestExecutor: Downloader,
    private val config: Config,
    private val contactFormPostDataProvider: ContactFormPostDataProvider,
    private val packageVersion: PackageVersion,
    private val inputStreamParser: DummyInputStreamBodyParser
) {
    /**
     * The response body is ignored; a failure is logged together with the user's message text, so
     * the message remains visible in the error log.
     */
    private fun makeRequest(
        request: Request<InputStream>,
        message: String,
        callback: (Boolean) -> Unit
    ) {
        networkRequestExecutor.makeRequest(request, object : NetworkCallback<InputStream> {
            override fun onException(e: Exception) {
                Kocka.log(Level.ERROR) { logManager -> logManager.log("Error sending feedback - $message") }
                callback.invoke(false)
            }

            override fun onSuccess(data: InputStream) {
                Kocka.log(Level.INFO) { logManager -> logManager.log("Feedback successfully sent.") }
                callback.invoke(true)
            }
        })
    }

    /**
     * Returns at once, and the result arrives only through callback. Each call creates a new
     * CoroutineScope tied to no lifecycle, so the send continues after the caller is gone.
     */
    fun sendForm(
        message: String,
        email: String,
        subject: String,
        callback: (Boolean) -> Unit
    ) {
        // These three values are captured before the coroutine starts and passed in unchanged.
        val platformTag = context.getString(R.string.contact_form_subject_platform)
        val connectionInfo = getConnectionInfo()
        val networkOperator = getNetworkOperator()

        CoroutineScope(Dispatchers.IO).launch {
            val postUrl = config.network.urls.contactUrl
            // The post data is built inside the IO coroutine because the provider blocks on
            // reading logcat.
            val requestBuilder = Request.Builder<InputStream>().url(postUrl, 2).let {
                val contactFormPostData = contactFormPostDataProvider.get(
                    context.resources.configuration.uiMode, message, email,
                    platformTag, subject, connectionInfo,
                    networkOperator, packageVersion.identifier
                )
                val formBody = RequestBody.FormBody(contactFormPostData)
                it.requestType(RequestMethod.Post(formBody))
                it.responseParser(inputStreamParser)
            }.build()
            makeRequest(requestBuilder, message, callback)
        }
    }

    /**
     * Returns null when there is no active network or no capabilities; the capabilities text
     * becomes the "Connection" line.
     */
    private fun getConnectionInfo(): String? {
        val connManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connManager.getNetworkCapabilities(connManager.activeNetwork)
        return networkCapabilities?.toString()
    }

    /**
     * A blank or null name or country is left out, so the map can be empty; each entry becomes its
     * own line in the info block.
     */
    private fun getNetworkOperator(): Map<String, String> {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val result = mutableMapOf<String, String>()
        telephonyManager.apply {
            val carrierName = networkOperatorName
            if (!carrierName.isNullOrBlank()) {
                result["Carrier"] = carrierName
            }

            val carrierCountry = networkCountryIso
            if (!carrierCountry.isNullOrBlank()) {
                result["Carrier Country"] = carrierCountry
            }
        }
        return result
    }
}
