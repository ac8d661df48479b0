package eu.ralravik.RalraVik_cz.view.event.detail.table

import android.widget.TextView

/**
 * Holder of a detail table header row: its title text.
 */
interface SimpleHeaderViewHolder {
    val headerName: TextView
}
