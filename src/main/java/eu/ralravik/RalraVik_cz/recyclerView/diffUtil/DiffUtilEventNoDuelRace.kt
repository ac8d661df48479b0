package eu.ralravik.RalraVik_cz.recyclerView.diffUtil

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.view.event.list.item.RacingMyTeamsModel

/**
 * A racing row is the same row while its event is; it is rebound when the event's data was updated
 * (the model keeps the event's lastUpdated stamp).
 */
class DiffUtilEventNoDuelRace : DiffUtil.ItemCallback<RacingMyTeamsModel>() {
    override fun areItemsTheSame(oldItem: RacingMyTeamsModel, newItem: RacingMyTeamsModel): Boolean =
        oldItem.myGamesEntity.id == newItem.myGamesEntity.id

    override fun areContentsTheSame(oldItem: RacingMyTeamsModel, newItem: RacingMyTeamsModel): Boolean =
        oldItem.lastUpdated == newItem.lastUpdated
}
