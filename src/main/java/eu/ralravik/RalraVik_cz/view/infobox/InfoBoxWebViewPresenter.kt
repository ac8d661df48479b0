/*
 * Shows an info box web page inside a ViewStub, but only when the config supplies a non-empty URL
 * for it. setUpWebView inflates the stub, installs a client that tracks load failures, makes the
 * view visible and starts loading. A failed main load hides the box, and later page-finished
 * events cannot show it again. Links tapped inside the page open outside the WebView through
 * ActivityStarter.
 */
package eu.ralravik.RalraVik_cz.view.infobox

import android.net.Uri
import android.view.InflateException
import android.view.View
import android.view.ViewStub
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import eu.ralravik.RalraVik_cz.ActivityStarter
import eu.ralravik.core.config.Config
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.logger.log
import eu.ralravik.core.logger.logToCrashlytics
import eu.ralravik.core.ui.extensions.switchOffHWAccelerationForImpactedDevices
import javax.inject.Inject

class InfoBoxWebViewPresenter @Inject constructor(
    private val config: Config,
    private val activityStarter: ActivityStarter,
    private val logger: Logger
) {

    fun setUpWebView(webViewStub: ViewStub) {
        webViewStub.run {
            // An empty URL skips the whole block, so the stub is never inflated and the layout
            // keeps no WebView.
            config.app.leagueListInfoBoxUrl.takeIf { it.isNotEmpty() }?.let { infoBoxUrl ->
                try {
                    (inflate() as WebView?)?.let { webView ->
                        webView.switchOffHWAccelerationForImpactedDevices()
                        // Each call builds a new client, so the failure flag below belongs to this
                        // one WebView only.
                        webView.webViewClient = object : WebViewClient() {
                            // Stays true once set, so one failed load keeps the box hidden for the
                            // life of this client.
                            private var loadFailed = false

                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                // onPageFinished still fires after a failed load, so without this
                                // check an error page would be shown.
                                if (!loadFailed) {
                                    webView.visibility = View.VISIBLE
                                }
                            }

                            override fun onReceivedError(
                                view: WebView?,
                                errorCode: Int,
                                description: String?,
                                failingUrl: String?
                            ) {
                                super.onReceivedError(view, errorCode, description, failingUrl)
                                // This callback reports failures such as an unreachable host. The
                                // flag is set before the view is hidden so that a later
                                // onPageFinished leaves it hidden.
                                loadFailed = true
                                webView.visibility = View.GONE

                                logger.logToCrashlytics(level = Level.ERROR, messageProducer = {
                                    log("WebView error $errorCode - $description for $failingUrl")
                                })
                            }

                            override fun onReceivedHttpError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                errorResponse: WebResourceResponse?
                            ) {
                                super.onReceivedHttpError(view, request, errorResponse)
                                // Only the box's own page counts as a failed load; a missing image
                                // or script of a loaded page does not keep the box hidden.
                                if (request?.isForMainFrame == true) {
                                    loadFailed = true
                                }
                                // This hides the box on any HTTP error, including a sub-resource
                                // one. In that case onPageFinished can show it again, because
                                // loadFailed stays false.
                                webView.visibility = View.GONE

                                logger.log(level = Level.ERROR, messageProducer = {
                                    log("Http error ${errorResponse?.statusCode} for ${request?.url}")
                                })
                            }

                            // Returning true stops the WebView from following the link itself, so
                            // the page never navigates away from the box URL.
                            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                                forwardUri(Uri.parse(url), webView, activityStarter)

                                return true
                            }
                        }

                        // The box is shown before loading starts. The error callbacks are what
                        // hide it again.
                        webView.visibility = View.VISIBLE
                        webView.loadUrl(infoBoxUrl)
                    } ?: throw InflateException("Could not cast viewStub to WebView")
                } catch (e: Exception) {
                    // Any exception during setup is logged as a warning and not rethrown. That
                    // covers a failed inflate, a null result, or a ClassCastException when the
                    // stub's layout is not a WebView.
                    logger.log(level = Level.WARNING, messageProducer = {
                        log("Could not initialize WebView in LeagueListFragment.")
                        logExceptionNonFatal(e)
                    })
                }
            }
        }
    }

    private fun forwardUri(uri: Uri, view: WebView, starter: ActivityStarter) {
        starter.openUriExternal(view.context, uri)
    }
}
