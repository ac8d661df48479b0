/*
 * Drives a web content screen and its action bar through a Bundle-backed presenter state. On load
 * it wires the listeners, restores the web view's own state and copies the title, URL and show-URL
 * flag into the shared model. It then pushes that model to the views. On save it writes the same
 * values back, and back navigation goes to the content view.
 */
package eu.ralravik.RalraVik_cz.webView

import android.os.Bundle
import eu.ralravik.RalraVik_cz.webView.view.ActionBarView
import eu.ralravik.RalraVik_cz.webView.view.WebContentView
import eu.ralravik.RalraVik_cz.webView.view.WebViewContentListenerImpl
import eu.ralravik.javalib.dependency.State
import eu.ralravik.javalib.mvp.Presenter

class WebViewPresenter(
    private val webContentView: WebContentView,
    private val actionBarView: ActionBarView,
    private val actionBarListener: ActionBarListener,
    private val actionBarModel: ActionBarModel,
    private val setupActionBar: (Boolean) -> Unit
) : Presenter<Bundle> {

    override fun onLoad(presenterState: State<Bundle>) {
        actionBarView.setListener(actionBarListener)
        // The listener receives the same model instance that the presenter later reads and saves.
        webContentView.setListener(WebViewContentListenerImpl(actionBarView, actionBarModel))
        webContentView.onRestoreState(
            presenterState.storage?.getBundle(ARG_WEBVIEW_STATE)
        )
        presenterState.getString(ARG_TITLE)?.let { actionBarModel.title = it }
        presenterState.getString(ARG_URL)?.let { actionBarModel.url = it }
        // Show-URL is always assigned, while title and URL are only set when present.
        actionBarModel.showUrl = presenterState.getBoolean(ARG_SHOW_URL)

        // The views are updated only after the model has been filled from the saved state.
        actionBarView.update(actionBarModel)
        webContentView.update(actionBarModel.url)
        setupActionBar(actionBarModel.showUrl)
    }

    override fun onSave(presenterState: State<Bundle>) {
        val storage = Bundle()
        webContentView.onSaveState(storage)
        presenterState.run {
            this.putString(ARG_TITLE, actionBarModel.title)
            this.putString(ARG_URL, actionBarModel.url)
            this.putBoolean(ARG_SHOW_URL, actionBarModel.showUrl)
            // The web view state is kept in the nested storage bundle, so it is dropped when that
            // storage is null.
            this.storage?.putBundle(ARG_WEBVIEW_STATE, storage)
        }
    }

    companion object {
        const val ARG_URL = "ARG_URL"
        const val ARG_SHOW_URL = "ARG_SHOW_URL"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_WEBVIEW_STATE = "ARG_WEBVIEW_STATE"
    }

    fun canGoBack(): Boolean {
        return webContentView.canGoBack()
    }

    fun goBack() {
        webContentView.goBack()
    }
}
