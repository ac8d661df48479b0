package eu.ralravik.RalraVik_cz.recyclerView.diffUtil

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.view.event.list.item.section.DaySectionModel

/**
 * A day header is the same row while its day is; it is rebound when its count, tab or expansion
 * changes.
 */
class DiffUtilDaySectionModel : DiffUtil.ItemCallback<DaySectionModel>() {
    override fun areItemsTheSame(oldItem: DaySectionModel, newItem: DaySectionModel): Boolean =
        oldItem.day == newItem.day

    override fun areContentsTheSame(oldItem: DaySectionModel, newItem: DaySectionModel): Boolean =
        oldItem == newItem && oldItem.isExpanded == newItem.isExpanded
}
