/*
 * Returns a copy of the favorite-league button whose selected flag is whether myLeaguesRepository
 * reports the sportId and topLeagueKey pair as favorite, checked when the update runs.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.core.ui.actionBar.ActionBarItem

internal class FavoriteLeagueButtonUpdate(
    private val builder: EventListActivityActionBarPresenterBuilder,
    private val sportId: Int,
    private val topLeagueKey: String
) : (ActionBarItem.Button) -> ActionBarItem.Button {

    override fun invoke(it: ActionBarItem.Button): ActionBarItem.Button {
        return it.copy(isSelected = builder.favoritesRepository.myLeaguesRepository.isFavorite(sportId, topLeagueKey))
    }
}
