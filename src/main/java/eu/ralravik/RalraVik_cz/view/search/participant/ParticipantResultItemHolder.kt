/*
 * Search result row for participants that shows the my-teams icon as soon as it is created.
 */
package eu.ralravik.RalraVik_cz.view.search.participant

import android.view.View

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemHolder

class ParticipantResultItemHolder(
    view: View,
) : SearchResultItemHolder(view) {

    init {
        myTeamsIconView.visibility = View.VISIBLE
    }
}
