/*
 * Hosts a web page under a custom action bar. onCreate inflates the WebView stub and wraps it, or
 * falls back to a content view that does nothing. It then builds the action bar view, listener and
 * model and hands them to a WebViewPresenter. The start state lives in a State<Bundle>: on first
 * creation it is filled from the Intent extras, and after recreation onRestoreInstanceState
 * replaces it with the saved bundle. onResume passes it to the presenter, and onSaveInstanceState
 * lets the presenter write into it before storing it under a private key.
 */
package eu.ralravik.RalraVik_cz.webView.view

import android.content.res.Configuration
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView


import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.databinding.ActivityNewsWebViewBinding
import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState
import eu.ralravik.RalraVik_cz.webView.ActionBarModel
import eu.ralravik.RalraVik_cz.webView.WebViewPresenter
import eu.ralravik.RalraVik_cz.webView.view.popupmenu.PopupMenuBuilderFactory
import eu.ralravik.core.ui.extensions.ignoreFontWeightAdjustment
import eu.ralravik.core.ui.extensions.switchOffHWAccelerationForImpactedDevices
import eu.ralravik.javalib.dependency.State

/**
 * The start state is either the URL passed by the Intent or, when the activity is recreated
 * by the system, the "ARG_PRESENTER_STATE" bundle in the saved instance state
 * holding the state of the presenter.
 */
@AndroidEntryPoint
class WebViewActivity: Hilt_WebViewActivity() {

    companion object {
        /**
         * ARG_URL and ARG_SHOW_URL are read from the Intent and also serve as the keys written
         * into the presenter state.
         */
        const val ARG_URL = "ARG_URL"
        const val ARG_SHOW_URL = "ARG_SHOW_URL"
        const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_PRESENTER_STATE = "ARG_PRESENTER_STATE"
    }

    /**
     * onRestoreInstanceState replaces this after onCreate and before onResume, so the presenter
     * loads the restored bundle.
     */
    private var state: State<Bundle> = AdvancedSaveState(Bundle())

    private lateinit var binding: ActivityNewsWebViewBinding
    /**
     * Null only until onCreate assigns it; the lifecycle callbacks use ?. so they do nothing
     * before then.
     */
    private var presenter: WebViewPresenter? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ignoreFontWeightAdjustment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ignoreFontWeightAdjustment()
        binding = ActivityNewsWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // inflating the WebView stub may fail; an empty content view is used then
        val webView = runCatching {
            binding.webView.inflate()
        }.getOrNull() as WebView?

        webView?.switchOffHWAccelerationForImpactedDevices()

        // Enabling third-party cookies is wrapped in runCatching, so a failure there does not stop
        // the WebView from being configured.
        val webContentView: WebContentView = if (webView != null) {
            runCatching {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            }
            WebContentViewImpl(webView).apply { configureWebView() }
        } else {
            EmptyWebContentView()
        }

        val actionBarView = ActionBarView(binding, ProgressBarAnimatorImpl())
        val actionBarChangeListener = ActionBarListenerImpl(this, webContentView, PopupMenuBuilderFactory())
        val actionBarModel = ActionBarModel()
        // A title from the Intent fixes the bar title; setting webManagedTitle to false stops page
        // titles from overwriting it.
        intent.getStringExtra(ARG_TITLE)?.let {
            actionBarModel.title = it
            actionBarModel.webManagedTitle = false
        }

        presenter = WebViewPresenter(
            webContentView,
            actionBarView,
            actionBarChangeListener,
            actionBarModel,
            ::setupActionBar
        )
        trySetStateFromIntent(savedInstanceState)
    }

    /**
     * Passed to the presenter as a callback; it picks which of the two toolbars becomes the
     * support action bar.
     */
    internal fun setupActionBar(showUrl: Boolean) {
        setSupportActionBar(
            if (showUrl) binding.webviewActionbarNews.webViewActionbar
            else binding.webviewActionbarFs.webViewActionbar
        )
    }

    /**
     * Back steps through the web history while that is possible, and only then falls back to the
     * default behaviour.
     */
    override fun onBackPressed() {
        presenter?.let {
            if (it.canGoBack()) {
                it.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onLoad(state)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.onSave(state)
        // Stored after the presenter has written its values, so the saved bundle holds the current
        // state.
        outState.putBundle(ARG_PRESENTER_STATE, state.storage)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getBundle(ARG_PRESENTER_STATE)?.let { bundle ->
            state = AdvancedSaveState(bundle)
        }
    }

    private fun trySetStateFromIntent(savedState: Bundle?) {
        val intent = intent
        // only on first creation; a recreated activity restores the saved presenter state
        if (savedState == null && intent != null) {
            intent.getStringExtra(ARG_URL)?.let {
                state.putString(ARG_URL, it)
            }
            // Defaults to true when the extra is absent, so the URL bar is shown unless the caller
            // turns it off.
            state.putBoolean(ARG_SHOW_URL, intent.getBooleanExtra(ARG_SHOW_URL, true))
        }
    }
}
