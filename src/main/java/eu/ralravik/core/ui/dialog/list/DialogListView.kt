package eu.ralravik.core.ui.dialog.list

import android.widget.ListView
import androidx.annotation.LayoutRes
import eu.ralravik.sharedlib.data.dialog.PositionHolder

/**
 * The list shown in a list dialog, flat or expandable. init must be called first with the list
 * view inflated from getListViewLayoutResource.
 */
interface DialogListView {
    fun init(listView: ListView)

    fun setAdapter(adapter: DialogListViewAdapter)

    fun setScrollPosition(positionHolder: PositionHolder)

    fun getListView(): ListView

    @LayoutRes
    fun getListViewLayoutResource(): Int
}
