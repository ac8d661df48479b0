/*
 * Diff callback for Sport lists: items match by id, and a content change is judged from their hash
 * codes.
 */
package eu.ralravik.RalraVik_cz.view.search.sportSection

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.sportList.Sport

class SportSectionDiff : DiffUtil.ItemCallback<Sport>() {
    override fun areItemsTheSame(oldItem: Sport, newItem: Sport): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Equal hash codes count as unchanged, so the row is not rebound.
     */
    override fun areContentsTheSame(oldItem: Sport, newItem: Sport): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }
}
