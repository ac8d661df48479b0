package eu.ralravik.RalraVik_cz.recyclerView.diffUtil

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.sportList.Sport

/**
 * A sport header is identified by its sport; the header shows nothing else.
 */
class DiffUtilSportSection : DiffUtil.ItemCallback<Sport>() {
    override fun areItemsTheSame(oldItem: Sport, newItem: Sport): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Sport, newItem: Sport): Boolean = oldItem == newItem
}
