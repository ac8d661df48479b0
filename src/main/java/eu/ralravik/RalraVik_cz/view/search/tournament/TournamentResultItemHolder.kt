/*
 * View holder for tournament search results that shows the league icon as soon as it is built.
 */
package eu.ralravik.RalraVik_cz.view.search.tournament

import android.view.View

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemHolder

class TournamentResultItemHolder(view: View) : SearchResultItemHolder(view) {
    init {
        myLeagueIconView.visibility = View.VISIBLE
    }
}
