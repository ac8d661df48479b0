package eu.ralravik.core.ui.dialog.list

import eu.ralravik.sharedlib.data.dialog.PositionHolder

/**
 * An adapter of a list dialog that highlights the selected row.
 */
interface DialogListViewAdapter {
    fun setSelection(selection: PositionHolder)
}
