/*
 * Flat-list counterpart of the expandable adapter. It is an ArrayAdapter over dialog items that
 * draws every row with DialogListViewItemFiller and highlights the row whose index equals the
 * selection's groupPosition.
 */
package eu.ralravik.core.ui.dialog.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import eu.ralravik.sharedlib.data.dialog.DialogItem
import eu.ralravik.sharedlib.data.dialog.PositionHolder

internal class ListViewDialogAdapter(
        context: Context,
        resource: Int,
        objects: Array<Any>,
        private var selection: PositionHolder,
        private val itemFiller: DialogListViewItemFiller
) : ArrayAdapter<Any>(context, resource, objects), DialogListViewAdapter {

    override fun setSelection(selection: PositionHolder) {
        this.selection = selection
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only groupPosition is compared, so childPosition plays no part in flat lists, and no
        // indent is requested.
        return itemFiller.fill(convertView, parent, getItem(position) as DialogItem<*>?, position == selection.groupPosition)
    }
}
