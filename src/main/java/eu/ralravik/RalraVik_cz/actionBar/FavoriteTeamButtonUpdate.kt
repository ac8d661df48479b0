/*
 * Returns a copy of the favorite-team button with isSelected set to whether myTeamsRepository
 * reports participantId as favorite, looked up each time the update is invoked.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.core.ui.actionBar.ActionBarItem

internal class FavoriteTeamButtonUpdate (
    private val builder: EventListActivityActionBarPresenterBuilder, private val participantId: String
) :
    (ActionBarItem.Button) -> ActionBarItem.Button {

    override fun invoke(it: ActionBarItem.Button): ActionBarItem.Button {

        return it.copy(
            isSelected = builder.favoritesRepository.myTeamsRepository.isFavorite(participantId)
        )
    }
}
