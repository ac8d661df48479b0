package eu.ralravik.RalraVik_cz.webView

import android.widget.ImageButton

/**
 * Clicks on the web view screen's action bar.
 */
interface ActionBarListener {
    fun onRightMenuButtonClick(button: ImageButton, url: String)

    fun onShareButtonClick(title: String, url: String)

    fun onCloseButtonClick()
}
