/*
 * Opens the stored url with whichever app answers an ACTION_VIEW intent for it, whichever menu
 * item was clicked, and reports the click as handled.
 */
package eu.ralravik.RalraVik_cz.webView.view.popupmenu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

class MenuItemOpenBrowserListenerImpl(private val activity: Activity, private val url: String) :
        PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(intent)
        return true
    }
}
