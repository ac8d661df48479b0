package eu.ralravik.RalraVik_cz.webView.view

/**
 * What the web content reports while a page loads.
 */
interface WebViewContentListener {
    fun onProgressChange(progress: Int)

    fun onLoadPageStart(url: String)

    fun onLoadPageFinish(url: String)

    fun onTitleChanged(newTitle: String)
}
