/*
 * Flat-list form of DialogListView. The fragment inflates the layout this class names, passes the
 * ListView to init, then sets an adapter and asks for a scroll to the selected group. init has to
 * come first, because the other methods read the lateinit field.
 */
package eu.ralravik.core.ui.dialog.list

import android.widget.ListAdapter
import android.widget.ListView

import eu.ralravik.core.ui.R
import eu.ralravik.sharedlib.data.dialog.PositionHolder

import java.io.InvalidObjectException

class ListViewImpl: DialogListView {

    override fun getListViewLayoutResource(): Int {
        return R.layout.listview_dialog_normal
    }

    private lateinit var listView: ListView

    override fun getListView(): ListView {
        return listView
    }

    override fun setAdapter(adapter: DialogListViewAdapter) {
        // Only a ListAdapter can be set on a ListView; any other DialogListViewAdapter throws
        // InvalidObjectException.
        when(adapter is ListAdapter) {
            true -> listView.adapter = adapter as ListAdapter
            false -> throw InvalidObjectException("ListAdapter expected! Got ${adapter.javaClass} instead.")
        }
    }

    override fun setScrollPosition(positionHolder: PositionHolder) {

        val listView = this.listView

        // Posted so that it runs after layout, when the visible positions are known.
        listView.post {
            val visibleItems: Int = listView.lastVisiblePosition - listView.firstVisiblePosition + 1
            // Places the selected group about half the visible rows from the top. With positions 0
            // to 8 visible, 9 items give an offset of 4 row heights; with one visible item the
            // offset is 0.
            listView.setSelectionFromTop(
                positionHolder.groupPosition,
                listView.resources.getDimensionPixelSize(R.dimen.calendar_row_height) * ((visibleItems - 1) / 2)
            )
        }
    }

    override fun init(listView: ListView) {
        this.listView = listView
    }


}
