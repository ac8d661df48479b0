/*
 * Shows or hides the favorite-team icon in an event detail header and, when it is shown, gives the
 * icon a participant built from the incoming model. Each update first asks the injected predicate
 * whether the feature applies to this sport and format. The default predicate asks MyTeams with a
 * participant count of 4 for doubles and 2 otherwise.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import android.view.View
import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy
import eu.ralravik.javalib.data.participant.MyTeamsParticipant
import eu.ralravik.multiplatform.ui.detail.header.FavoriteTeamModel

/**
 * Passing a different predicate skips both the MyTeams singleton and the Sports lookup.
 */
class FavoriteTeamUIComponent(private val iconView: MyTeamsIconViewLegacy,
                              private val isFavoriteTeamsEnabled: (sportId: Int, isDoubles: Boolean) -> Boolean = { sportId: Int, isDoubles: Boolean ->
                                  MyTeams.getInstance().enabled(Sports.getById(sportId),
                                          if (isDoubles) DOUBLES_PARTICIPANT_COUNT else SINGLES_PARTICIPANT_COUNT)
                              }
) : eu.ralravik.multiplatform.ui.detail.header.FavoriteTeamUIComponent {

    override fun update(data: FavoriteTeamModel) {
        if (!isFavoriteTeamsEnabled(data.sportId, data.isDoubles)) {
            // GONE takes the icon out of layout, and the icon keeps whatever participant an
            // earlier update gave it.
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
            // The participant is an object capturing this update's data, so the view reads its id
            // and sport on demand.
            iconView.setParticipant(object : MyTeamsParticipant {
                override val id: String get() = data.participantId
                override fun getSportId(): Int = data.sportId
            })
        }
    }

    companion object {
        private const val DOUBLES_PARTICIPANT_COUNT = 4
        private const val SINGLES_PARTICIPANT_COUNT = 2
    }
}
