/*
 * Wraps an ExpandableListView behind the DialogListView interface and checks at runtime that the
 * view and adapter passed in are the expandable kinds. init must run before setAdapter,
 * setScrollPosition or getListView, since those read the lateinit field. setScrollPosition selects
 * the stored child and then expands its group.
 */
package eu.ralravik.core.ui.dialog.list

import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ListView
import eu.ralravik.core.ui.R
import eu.ralravik.sharedlib.data.dialog.PositionHolder
import java.io.InvalidClassException
import java.io.InvalidObjectException

internal class ExpandableListViewImpl : DialogListView {

    private lateinit var expandableListView: ExpandableListView

    override fun init(listView: ListView) {
        if (listView is ExpandableListView) {
            expandableListView = listView
        } else {
            // Any other ListView type is rejected with an exception instead of being cast.
            throw InvalidClassException("ExpandableListView expected!${listView::class.java} instead.")
        }
    }

    override fun setAdapter(adapter: DialogListViewAdapter) {
        if (adapter is BaseExpandableListAdapter) {
            // The cast picks ExpandableListView's setAdapter(ExpandableListAdapter) overload
            // rather than the one inherited from ListView.
            expandableListView.setAdapter(adapter as ExpandableListAdapter)
        } else {
            throw InvalidObjectException("BaseExpandableListAdapter expected! Got ${adapter::class.java} instead.")
        }
    }

    override fun setScrollPosition(positionHolder: PositionHolder) {
        expandableListView.setSelectedChild(positionHolder.groupPosition, positionHolder.childPosition, true)
        expandableListView.expandGroup(positionHolder.groupPosition)
    }


    override fun getListView(): ListView = expandableListView

    override fun getListViewLayoutResource(): Int = R.layout.listview_dialog_expandable
}
