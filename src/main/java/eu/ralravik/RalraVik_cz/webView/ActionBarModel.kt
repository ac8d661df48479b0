/*
 * Mutable action bar state shared by the presenter and the web content listener.
 */
package eu.ralravik.RalraVik_cz.webView

data class ActionBarModel(
        var title: String = "",
        var url: String = "",
        var progress: Int = 0,
        var isProgressVisible: Boolean = true,
        var showUrl: Boolean = true,
        var webManagedTitle: Boolean = true)
