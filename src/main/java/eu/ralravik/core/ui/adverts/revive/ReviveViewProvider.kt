/*
 * Shows a Revive banner inside a WebView wrapped in a FrameLayout that is built once and cached
 * until destroy. It passes app details into the page through injected JavaScript and exposes a
 * bridge, ZoneVisibilityCallback, that shows or hides the advert zone. Load errors call onNoFill,
 * and link taps are tracked and opened through the navigator instead of in the WebView. Cookie
 * acceptance follows the personalisation flag of AdNetworksModel.
 */
package eu.ralravik.core.ui.adverts.revive

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.graphics.Bitmap
import android.net.http.SslError
import android.widget.FrameLayout
import android.widget.Toast
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.adverts.AdViewProvider
import eu.ralravik.core.ui.adverts.AdvertZone
import eu.ralravik.core.ui.adverts.gdpr.AdNetworksModel
import eu.ralravik.core.ui.extensions.switchOffHWAccelerationForImpactedDevices
import eu.ralravik.multiplatform.adverts.revive.ReviveUrlFactory
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

internal class ReviveViewProvider(
    private val context: Context,
    private val navigator: Navigator,
    private val adNetworksModel: AdNetworksModel,
    private val debugMode: DebugMode,
    private val analytics: Analytics,
    private val versionName: String,
    private val reviveUrlFactory: ReviveUrlFactory,
    private val cookieManager: CookieManager? = try {
        /**
         * Any throwable from getInstance gives null, and cookie setup is then skipped.
         */
        CookieManager.getInstance()
    } catch (t: Throwable) {
        null
    },
    private val webViewFactory: (context: Context) -> WebView? = {
        try {
            // A null result leaves adView null, and the frame layout is returned empty.
            WebView(it)
        } catch (t: Throwable) {
            null
        }
    },
    private val frameLayoutFactory: (context: Context) -> FrameLayout = { FrameLayout(it) },
) : AdViewProvider {
    
    companion object {
        /**
         * The same name is used to register the bridge and to call it from the injected script, so
         * the two must match.
         */
        const val ZONE_VISIBILITY_CALLBACK = "ZoneVisibilityCallback"
    }
    
    private var adView: WebView? = null
    private var frameLayout: FrameLayout? = null
    
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun getAdView(adUnitId: String, advertZone: AdvertZone, onNoFill: () -> Unit): View {
        // Returns the cached layout when there is one, so every setup step below runs only on the
        // first call after construction or destroy.
        return this.frameLayout ?: frameLayoutFactory(context).also { frameLayout ->
            this.frameLayout = frameLayout
            // Cookies are accepted only while personalisation is enabled at the time the layout is
            // built.
            cookieManager?.setAcceptCookie(adNetworksModel.isPersonalisationEnabled())
            // The zone stays hidden until the page reports a zone state through the bridge.
            advertZone.visibility = View.GONE
            if (adView == null) {
                adView = webViewFactory(context)?.also { wv ->
                    wv.switchOffHWAccelerationForImpactedDevices()
                    // Width comes from the banner dimension resource, and height wraps the
                    // content.
                    wv.layoutParams = FrameLayout.LayoutParams(
                        context.resources.getDimension(R.dimen.ad_banner_width).toInt(),
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    wv.webViewClient = object : WebViewClient() {

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // Once the page has loaded, this registers a JS callback that forwards
                            // the zone state for this unit to the bridge. adUnitId is inserted
                            // unquoted, so "12" becomes zoneState[12].
                            wv.loadUrl(
                                "javascript:window.banners.zoneStateCallbacks.push(" +
                                        "zoneState => { " +
                                        "javascript:window.$ZONE_VISIBILITY_CALLBACK.zoneState(" +
                                        "zoneState[$adUnitId]" +
                                        "); " +
                                        "});"
                            )
                        }

                        /**
                         * Pass app params to Revive
                         */
                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            super.onPageStarted(view, url, favicon)
                            // Sets the global APP_PARAMS with platform, version name and package
                            // as soon as loading starts, so the page script can read them.
                            wv.loadUrl(
                                """javascript:
                                APP_PARAMS = {
                                    platform: 'android',
                                    version: '$versionName',
                                    package: '${wv.context.packageName}'};
                            """.trimIndent()
                            )
                        }

                        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                            super.onReceivedError(view, errorCode, description, failingUrl)
                            // Failures whose URL contains "favicon" are ignored, so a missing icon
                            // does not count as no fill.
                            if (failingUrl.isNotFavicon()) {
                                onNoFill()
                                if (debugMode.isAdsInfo) Toast.makeText(wv.context, "Revive failed: $errorCode\n$description", Toast.LENGTH_LONG).show()
                            }
                        }

                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?
                        ) {
                            super.onReceivedHttpError(view, request, errorResponse)
                            // A null request turns into the string "null", which passes the
                            // favicon check and so still triggers onNoFill.
                            if (request?.url.toString().isNotFavicon()) {
                                onNoFill()
                                if (debugMode.isAdsInfo) Toast.makeText(wv.context, "Revive failed http: ${errorResponse?.statusCode}", Toast.LENGTH_LONG).show()
                            }
                        }

                        @SuppressLint("WebViewClientOnReceivedSslError")
                        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                            // Certificate errors are bypassed only when the debug flag allows it;
                            // otherwise the default WebViewClient handling cancels the load.
                            if (debugMode.isBypassCaVerificationEnabled) {
                                handler?.proceed()
                            } else {
                                super.onReceivedSslError(view, handler, error)
                            }
                        }

                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            // Every navigation with a request is taken over. The banner id is read
                            // from JS asynchronously for the click event, and the URL opens as a
                            // new task. Returning true stops the WebView from loading it.
                            request?.let {
                                wv.evaluateJavascript("javascript:window.banners.zones[$adUnitId].id") {
                                    analytics.setEventParameter(AnalyticsEvent.Key.BANNER_ID, it)
                                        .setEventParameter(AnalyticsEvent.Key.BANNER_ZONE_ID, adUnitId)
                                        .setEventParameter(AnalyticsEvent.Key.AD_SERVER, "revive")
                                        .trackEvent(AnalyticsEvent.Type.CLICK_BANNER)
                                }
                                navigator.navigateWithinAppTo(Destination.GoToUrl(request.url.toString(), asNewTask = true))
                                return true
                            }
                            return false
                        }

                        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                            super.onReceivedError(view, request, error)
                            if (request?.url.toString().isNotFavicon()) {
                                onNoFill()
                                if (debugMode.isAdsInfo) Toast.makeText(wv.context, "Revive failed: ${error.toString()}", Toast.LENGTH_LONG).show()
                            }
                        }

                        // This is a substring match anywhere in the URL, not only on the file
                        // name.
                        private fun String?.isNotFavicon() = this != null && !this.contains("favicon")

                    }

                    // Exposes the callback to page JavaScript under the name the injected script
                    // calls.
                    wv.addJavascriptInterface(
                        ZoneVisibilityCallback(
                            advertZone = advertZone,
                            onNoFill = onNoFill
                        ), ZONE_VISIBILITY_CALLBACK
                    )

                    wv.settings.apply {
                        loadsImagesAutomatically = true
                        // JavaScript must be on for the injected scripts and the bridge to run.
                        javaScriptEnabled = true
                        builtInZoomControls = true
                        displayZoomControls = false
                        domStorageEnabled = true
                    }

                    wv.isVerticalScrollBarEnabled = false
                    wv.isHorizontalScrollBarEnabled = false
                    // Returning true for ACTION_MOVE consumes drags, so the banner does not
                    // scroll, while taps still reach the page.
                    wv.setOnTouchListener { _, event ->
                        event.action == MotionEvent.ACTION_MOVE
                    }
                    // Starts loading the banner URL for this ad unit, then attaches the WebView to
                    // the cached layout.
                    wv.loadUrl(reviveUrlFactory.create(adUnitId))
                    frameLayout.addView(wv)
                }
            } else {
                // Reuses the existing WebView in the new layout without reloading it.
                frameLayout.addView(adView)
            }
        }
    }

    override fun destroy() {
        // Frees the WebView and clears both caches, so the next getAdView builds a fresh layout
        // and view.
        adView?.destroy()
        adView = null
        frameLayout = null
    }

}
