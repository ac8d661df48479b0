/*
 * Holds the three column header text views found in the given view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import eu.ralravik.RalraVik_cz.R

class ColumnsDetailHeaderHolder(view: View) {

    @JvmField val tvColumn0: AppCompatTextView = view.findViewById(R.id.tvColumn0)
    @JvmField val tvColumn1: AppCompatTextView = view.findViewById(R.id.tvColumn1)
    @JvmField val tvColumn2: AppCompatTextView = view.findViewById(R.id.tvColumn2)
    /**
     * Holds the same three views as the fields, in index order, so callers can fill columns by
     * position.
     */
    val columns: Array<TextView> = arrayOf(tvColumn0, tvColumn1, tvColumn2)
}
