package eu.ralravik.RalraVik_cz.recyclerView.diffUtil

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelModel

/**
 * A duel row is the same row while its event is; it is rebound when the model differs, which its
 * lastUpdated stamp makes so whenever the event's data was updated.
 */
class DiffUtilEventListDuelModel : DiffUtil.ItemCallback<EventListDuelModel>() {
    override fun areItemsTheSame(oldItem: EventListDuelModel, newItem: EventListDuelModel): Boolean =
        oldItem.eventModel.id == newItem.eventModel.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: EventListDuelModel, newItem: EventListDuelModel): Boolean =
        oldItem == newItem
}
