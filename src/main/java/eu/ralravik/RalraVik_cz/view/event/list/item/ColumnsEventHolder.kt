/*
 * Holds the three column text views of a columned no-duel event row, looked up once by id and
 * offered both one by one and as an ordered array.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import eu.ralravik.RalraVik_cz.R

class ColumnsEventHolder(view: View) : NoDuelEventListViewHolder(view) {
    @JvmField
    val tvColumn0: AppCompatTextView
    @JvmField
    val tvColumn1: AppCompatTextView
    @JvmField
    val tvColumn2: AppCompatTextView

    init {
        tvColumn0 = view.findViewById(R.id.tvColumn0)
        tvColumn1 = view.findViewById(R.id.tvColumn1)
        tvColumn2 = view.findViewById(R.id.tvColumn2)
    }

    /**
     * This initializer runs after the init block, so all three views are already set; index 0 to 2
     * matches tvColumn0 to tvColumn2.
     */
    val columns: Array<AppCompatTextView> = listOf(tvColumn0, tvColumn1, tvColumn2).toTypedArray()

}
