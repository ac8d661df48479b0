package eu.ralravik.RalraVik_cz.view.search.player

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem

/**
 * A player row keeps its identity by participant id and is rebound when any field changes.
 */
class PlayerDiff : DiffUtil.ItemCallback<SearchItem.Participant.Player>() {
    override fun areItemsTheSame(
        oldItem: SearchItem.Participant.Player,
        newItem: SearchItem.Participant.Player
    ): Boolean = oldItem.participantId == newItem.participantId

    override fun areContentsTheSame(
        oldItem: SearchItem.Participant.Player,
        newItem: SearchItem.Participant.Player
    ): Boolean = oldItem == newItem
}
