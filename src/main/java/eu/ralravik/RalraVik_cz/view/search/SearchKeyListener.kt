/*
 * On an Enter key-down event, passes the view's text to searchText and consumes the event. Other
 * keys, and the Enter key-up, pass through.
 */
package eu.ralravik.RalraVik_cz.view.search

import android.view.KeyEvent
import android.view.View
import android.widget.TextView

class SearchKeyListener(
    private val searchText: (String) -> Unit
): View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return if(event.action == KeyEvent.ACTION_DOWN &&
            keyCode == KeyEvent.KEYCODE_ENTER) {
            // The cast throws if the listener is attached to a view that is not a TextView.
            searchText((v as TextView).text.toString())
            true
        }else{
            false
        }
    }
}
