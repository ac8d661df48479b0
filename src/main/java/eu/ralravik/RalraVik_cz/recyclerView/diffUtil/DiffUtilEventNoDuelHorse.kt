package eu.ralravik.RalraVik_cz.recyclerView.diffUtil

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModel

/**
 * A horse-racing row is the same row while its event is; it is rebound when the event's data was
 * updated (the model keeps the event's lastUpdated stamp).
 */
class DiffUtilEventNoDuelHorse : DiffUtil.ItemCallback<HorseEventViewModel>() {
    override fun areItemsTheSame(oldItem: HorseEventViewModel, newItem: HorseEventViewModel): Boolean =
        oldItem.model.id == newItem.model.id

    override fun areContentsTheSame(oldItem: HorseEventViewModel, newItem: HorseEventViewModel): Boolean =
        oldItem.noDuelEventModel.lastUpdated == newItem.noDuelEventModel.lastUpdated
}
