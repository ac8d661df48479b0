/*
 * Collects item texts and their click listeners in two lists, then builds a PopupMenu for an
 * anchor view inside an activity. Callers chain setActivity, setAnchor and addMenuItem in any
 * order and call build last. Both lateinit fields must be set before build, or reading them
 * throws. build adds one item per text and sends every click through one dispatcher to the
 * listener at the matching index.
 */
package eu.ralravik.RalraVik_cz.webView.view.popupmenu

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.PopupMenu

class PopupMenuBuilder(private val popupMenuFactory: PopupMenuFactoryImpl = PopupMenuFactoryImpl()) {

    /**
     * Texts and listeners stay index-aligned because addMenuItem appends to both together.
     */
    private val menuItemTexts = ArrayList<String>()
    private val onMenuItemClickListenerList = ArrayList<PopupMenu.OnMenuItemClickListener>()

    private lateinit var anchorView : View
    private lateinit var activity : Activity

    fun addMenuItem(menuItemText: String, onMenuItemClickListener: PopupMenu.OnMenuItemClickListener) : PopupMenuBuilder{
        menuItemTexts.add(menuItemText)
        onMenuItemClickListenerList.add(onMenuItemClickListener)
        return this
    }

    fun build() : PopupMenu {
        val popupMenu = popupMenuFactory.makePopupMenu(activity, anchorView)

        // Item id is the index into the listener list
        for (i in menuItemTexts.indices){
            popupMenu.menu.add(0, i, i, menuItemTexts[i])
        }

        popupMenu.setOnMenuItemClickListener {
            // An id past the end of the listener list returns false, so the click counts as
            // unhandled.
            return@setOnMenuItemClickListener if (it.itemId < onMenuItemClickListenerList.size){
                onMenuItemClickListenerList[it.itemId].onMenuItemClick(it)
                true
            }
            else{
                false
            }
        }
        return popupMenu
    }

    fun setActivity(activity: Activity) : PopupMenuBuilder {
        this.activity = activity
        return this
    }

    fun setAnchor(anchorView: View) : PopupMenuBuilder {
        this.anchorView = anchorView
        return this
    }
}
