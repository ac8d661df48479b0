/*
 * Wraps a WebView as a WebContentView. Loading, back navigation, reload and state saving pass
 * straight to the WebView. configureWebView turns on zoom, JavaScript, DOM storage and wide
 * viewport, and installs clients that forward page start, page finish, progress and title events
 * to the listener. setListener must be called before any page event arrives, because the clients
 * read the lateinit listener and would throw without it.
 */
package eu.ralravik.RalraVik_cz.webView.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

class WebContentViewImpl(
    private val webView: WebView
) : WebContentView {

    /**
     * Set by setListener; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: WebViewContentListener

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() = webView.settings.run {
        loadWithOverviewMode = true
        useWideViewPort = true
        loadsImagesAutomatically = true
        javaScriptEnabled = true
        setSupportZoom(true)
        builtInZoomControls = true
        displayZoomControls = false
        setDomStorageEnabled(true)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                listener.onLoadPageFinish(url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                listener.onLoadPageStart(url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                listener.onProgressChange(newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                listener.onTitleChanged(title)
            }
        }
    }

    override fun setListener(listener: WebViewContentListener) {
        this.listener = listener
    }

    override fun update(url: String) {
        webView.loadUrl(url)
    }

    override fun canGoBack(): Boolean = webView.canGoBack()

    override fun goBack() {
        webView.goBack()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // A null bundle leaves the WebView unchanged.
        if (savedInstanceState != null) webView.restoreState(savedInstanceState)
    }

    override fun onSaveState(outState: Bundle) {
        webView.saveState(outState)
    }

    override fun reloadWebView() {
        webView.reload()
    }

}
