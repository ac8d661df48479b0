/*
 * Hands out a new PopupMenuBuilder on each make call. It also makes the two menu click listeners:
 * one opens a url outside the app, and one reloads the web content view.
 */
package eu.ralravik.RalraVik_cz.webView.view.popupmenu

import android.app.Activity
import androidx.appcompat.widget.PopupMenu
import eu.ralravik.RalraVik_cz.webView.view.WebContentView

class PopupMenuBuilderFactory {
    fun make() = PopupMenuBuilder()

    fun makeMenuItemOpenBrowserListener(
            activity: Activity,
            url: String
    ): PopupMenu.OnMenuItemClickListener =
            MenuItemOpenBrowserListenerImpl(activity, url)

    fun makeMenuItemRefreshBrowserListener(
            webContentView: WebContentView
    ): PopupMenu.OnMenuItemClickListener = MenuItemRefreshBrowserListenerImpl(webContentView)
}
