/*
 * Does nothing on every call: the listener is dropped, URLs are ignored, no state is saved or
 * restored, and back navigation is never possible.
 */
package eu.ralravik.RalraVik_cz.webView.view

import android.os.Bundle

class EmptyWebContentView : WebContentView {

    override fun setListener(listener: WebViewContentListener) {}

    override fun update(url: String) {}

    override fun canGoBack(): Boolean = false

    override fun goBack() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onSaveState(outState: Bundle) {}

    override fun reloadWebView() {}
}
