/*
 * Produces a copy of the favorite-game button whose selected flag is read from myGamesRepository
 * for this entry when the update runs, not when it is constructed.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.core.ui.actionBar.ActionBarItem

internal class FavoriteMyGameButtonUpdate(
    private val builder: EventListActivityActionBarPresenterBuilder, private val entry: MyGames.Entry
) : (ActionBarItem.Button) -> ActionBarItem.Button {
    override fun invoke(it: ActionBarItem.Button): ActionBarItem.Button {
        return it.copy(
            isSelected = builder.favoritesRepository.myGamesRepository.isFavorite(entry)
        )
    }
}
