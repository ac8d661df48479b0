/*
 * Makes a PopupMenu for the anchor view. Gravity.END lines the menu up with the anchor's end edge.
 */
package eu.ralravik.RalraVik_cz.webView.view.popupmenu

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu

class PopupMenuFactoryImpl: PopupMenuFactory {

    override fun makePopupMenu(activity: Activity, anchorView: View): PopupMenu {

        return PopupMenu(activity, anchorView, Gravity.END)
    }

}
