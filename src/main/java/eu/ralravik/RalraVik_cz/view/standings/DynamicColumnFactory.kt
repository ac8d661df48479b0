/*
 * Hands out column TextViews by index. It reuses the view already at that index in the caller's
 * list; otherwise it inflates one from the given layout, sizes it, and appends it to both the list
 * and the root view.
 */
package eu.ralravik.RalraVik_cz.view.standings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import eu.ralravik.core.ui.extensions.getDpToPx

class DynamicColumnFactory(@LayoutRes private val layout: Int) {

    private fun createColumnTextView(
        inflater: LayoutInflater,
        root: ViewGroup,
        width: String
    ): TextView {
        val view = inflater.inflate(layout, root, false) as TextView
        // The width is a dp count held as text, so "40" becomes 40 dp converted to pixels, and
        // non-numeric text gives a width of 0.
        view.layoutParams.width = getDpToPx(width.toIntOrNull() ?: 0)
        return view
    }

    fun createColumn(
        context: Context,
        layoutInflaterGetter: LayoutInflaterGetter,
        columns: MutableList<TextView>,
        index: Int,
        root: ViewGroup,
        width: String
    ): TextView = if (index in columns.indices) {
        // A reused view keeps whatever width it already had; callers that need a new width must
        // set it themselves.
        columns[index]
    } else {
        val inflater = layoutInflaterGetter.get(context)
        // The new view goes at the end of the list, so index must equal columns.size for list
        // positions to keep matching column indices.
        createColumnTextView(inflater, root, width).also(columns::add).also(root::addView)
    }

}
