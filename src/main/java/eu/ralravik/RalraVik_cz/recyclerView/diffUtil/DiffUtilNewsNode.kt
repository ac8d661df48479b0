package eu.ralravik.RalraVik_cz.recyclerView.diffUtil

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.sharedlib.data.table.model.Node

/**
 * A news row is the same row for the same node type and id; it is rebound when any property it
 * shows has changed.
 */
class DiffUtilNewsNode : DiffUtil.ItemCallback<Node>() {
    override fun areItemsTheSame(oldItem: Node, newItem: Node): Boolean =
        oldItem.type == newItem.type && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Node, newItem: Node): Boolean =
        oldItem.properties == newItem.properties
}
