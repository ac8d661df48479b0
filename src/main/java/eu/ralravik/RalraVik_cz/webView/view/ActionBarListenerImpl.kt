/*
 * Turns action bar button clicks into actions on the activity. The menu button opens a popup
 * anchored to the pressed button with two translated items: open in browser and refresh. The share
 * button sends the page title and URL through a system chooser. The close button finishes the
 * activity. The refresh item acts on the same web content view that the activity shows.
 */
package eu.ralravik.RalraVik_cz.webView.view

import android.app.Activity
import android.content.Intent
import android.widget.ImageButton

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.webView.ActionBarListener
import eu.ralravik.RalraVik_cz.webView.view.popupmenu.PopupMenuBuilderFactory
import eu.ralravik.core.translate.Translate

class ActionBarListenerImpl(
    private val activity: Activity,
    private val webContentView: WebContentView,
    private val popupMenuBuilderFactory: PopupMenuBuilderFactory
) : ActionBarListener {

    override fun onRightMenuButtonClick(button: ImageButton, url: String) {
        // A new builder is made on each click, so each popup carries the URL that was current when
        // the button was pressed.
        popupMenuBuilderFactory.make()
            .setActivity(activity)
            .setAnchor(button)
            .addMenuItem(
                Translate.INSTANCE.get(R.string.PHP_TRANS_WEBVIEW_MENU_OPEN_BROWSER),
                popupMenuBuilderFactory.makeMenuItemOpenBrowserListener(activity, url)
            )
            .addMenuItem(
                Translate.INSTANCE.get(R.string.PHP_TRANS_WEBVIEW_MENU_REFRESH),
                popupMenuBuilderFactory.makeMenuItemRefreshBrowserListener(webContentView)
            )
            .build()
            .show()
    }

    override fun onShareButtonClick(title: String, url: String) {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            // The title comes first, then the URL after a blank line, so apps that ignore the
            // subject extra still receive both.
            putExtra(Intent.EXTRA_TEXT, "$title \n\n$url")
        }.also {
            activity.startActivity(
                Intent.createChooser(
                    it,
                    Translate.INSTANCE.get(R.string.PHP_TRANS_WEBVIEW_SHARE_TITLE)
                )
            )
        }
    }

    override fun onCloseButtonClick() {
        activity.finish()
    }

}
