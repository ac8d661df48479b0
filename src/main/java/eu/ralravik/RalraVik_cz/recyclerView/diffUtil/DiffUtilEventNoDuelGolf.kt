package eu.ralravik.RalraVik_cz.recyclerView.diffUtil

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelGolfEventModel

/**
 * A golf row is the same row while its event is; it is rebound when the event's data was updated
 * (the model keeps the event's lastUpdated stamp).
 */
class DiffUtilEventNoDuelGolf : DiffUtil.ItemCallback<NoDuelGolfEventModel>() {
    override fun areItemsTheSame(oldItem: NoDuelGolfEventModel, newItem: NoDuelGolfEventModel): Boolean =
        oldItem.noDuelEventModel.eventModel.id == newItem.noDuelEventModel.eventModel.id

    override fun areContentsTheSame(oldItem: NoDuelGolfEventModel, newItem: NoDuelGolfEventModel): Boolean =
        oldItem.noDuelEventModel.lastUpdated == newItem.noDuelEventModel.lastUpdated
}
