/*
 * Diff callback for competition search results: rows match by tournament id and are redrawn only
 * when the two items are not equal.
 */
package eu.ralravik.RalraVik_cz.view.search.tournament

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem

class TournamentDiff : DiffUtil.ItemCallback<SearchItem.Competition>() {
    override fun areItemsTheSame(oldItem: SearchItem.Competition, newItem: SearchItem.Competition): Boolean {
        return oldItem.tournamentId == newItem.tournamentId
    }

    /**
     * Uses the items' equals, so any differing field marks the row as changed.
     */
    override fun areContentsTheSame(oldItem: SearchItem.Competition, newItem: SearchItem.Competition): Boolean {
        return oldItem == newItem
    }
}
