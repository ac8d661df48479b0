/*
 * Renders a themed favorite toggle for one game entry, shown only when the repository's day check
 * accepts the event. The checked state comes from whether the repository's collected `all` list
 * holds an entry with the same id. A tap first toggles the entry in the repository, then shows a
 * toast whose text depends on the new state and the team-favorite callback.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.favorites.repository.MyGamesRepository
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.compose.theme.LsTheme

/**
 * Picks one of four translated messages: checked selects an "added" text and unchecked a "removed"
 * text, while isMyTeamFavorite chooses the tooltip variant over the match variant.
 */
private fun handleMyGameSetChecked(translate: Translate, toast: SharedToast, checked: Boolean, isMyTeamFavorite: Boolean) {
    toast.showToast(
        if (checked) {
            if (isMyTeamFavorite) {
                translate.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_ADDED_TO_MY_GAMES)
            } else {
                translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_MATCH_ADDED)
            }
        } else {
            if (isMyTeamFavorite) {
                translate.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_REMOVED_FROM_MY_GAMES)
            } else {
                translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_MATCH_REMOVED)
            }
        }
    )
}

@Composable
fun MyGamesIcon(
    myGamesRepository: MyGamesRepository,
    translate: Translate,
    toast: SharedToast,
    event: MyGames.Entry,
    isMyTeamFavoriteCallback: () -> Boolean,
) {
    LsTheme {
        // Keying on the event id gives each event its own composition state, so a host reused for
        // a different event does not keep the previous event's remembered subscription.
        key(event.id) {
            if (myGamesRepository.checkDay(event)) {
                // Collecting the flow recomposes the icon whenever the list changes, so it follows
                // toggles made elsewhere.
                val myGamesAll = myGamesRepository.all
                    .collectAsState()
                    .value
                    .find { it.id == event.id }
                // The team-favorite callback is invoked at tap time, after the toggle, not when
                // the icon is composed.
                GenericFavoriteIcon(myGamesAll != null, onCheckedChangeHandler = { checked ->
                    myGamesRepository.toggle(event)
                    handleMyGameSetChecked(translate, toast, checked, isMyTeamFavoriteCallback())
                })
            }
        }
    }
}
