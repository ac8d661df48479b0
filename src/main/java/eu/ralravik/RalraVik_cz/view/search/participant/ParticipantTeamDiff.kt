/*
 * Tells DiffUtil how to compare team search items: rows match by participant id, and their content
 * matches by equality.
 */
package eu.ralravik.RalraVik_cz.view.search.participant

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem

class ParticipantTeamDiff : DiffUtil.ItemCallback<SearchItem.Participant.Team>() {
    override fun areItemsTheSame(
        oldItem: SearchItem.Participant.Team,
        newItem: SearchItem.Participant.Team
    ): Boolean {
        return oldItem.participantId == newItem.participantId
    }

    override fun areContentsTheSame(
        oldItem: SearchItem.Participant.Team,
        newItem: SearchItem.Participant.Team
    ): Boolean {
        // Relies on Team's equals; a row whose id matches but which is not equal is rebound in
        // place rather than removed and re-added.
        return oldItem == newItem
    }

}
