/*
 * Feeds WebView events into the shared ActionBarModel and redraws the ActionBarView after each
 * change. Title changes apply only while webManagedTitle is set, so a title given by the caller
 * stays in place.
 */
package eu.ralravik.RalraVik_cz.webView.view

import eu.ralravik.RalraVik_cz.webView.ActionBarModel

class WebViewContentListenerImpl(
    private val actionBarView: ActionBarView,
    private val actionBarModel: ActionBarModel
) : WebViewContentListener {

    /**
     * Progress alone does not show the bar; the view animates it only after a page start has made
     * it visible.
     */
    override fun onProgressChange(progress: Int) {
        actionBarModel.progress = progress
        actionBarView.update(actionBarModel)
    }

    override fun onLoadPageFinish(url: String) {
        // Only page start and finish change visibility here; progress updates leave it as is.
        actionBarModel.isProgressVisible = false
        actionBarModel.url = url
        actionBarView.update(actionBarModel)
    }

    override fun onLoadPageStart(url: String) {
        actionBarModel.isProgressVisible = true
        actionBarModel.url = url
        actionBarView.update(actionBarModel)
    }

    override fun onTitleChanged(newTitle: String) {
        if (actionBarModel.webManagedTitle) {
            actionBarModel.title = newTitle
            actionBarView.update(actionBarModel)
        }
    }
}
