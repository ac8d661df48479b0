/*
 * Renders a themed favorite toggle for a league within a sport. The icon is checked when the
 * league appears in the repository's collected user-modified list, or when the repository's
 * isFavorite reports it. A tap delegates to the toggle handler along with the dialog factory. The
 * icon never flips its own state; it redraws from the repository on recomposition.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import eu.ralravik.RalraVik_cz.dialog.DialogFactory
import eu.ralravik.RalraVik_cz.favorites.MyLeaguesToggleHandler
import eu.ralravik.RalraVik_cz.favorites.repository.MyLeaguesRepository
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.javalib.data.league.top.TopLeagueEntryImpl

@Composable
fun MyLeaguesIcon(
    myLeaguesToggleHandler: MyLeaguesToggleHandler,
    myLeaguesRepository: MyLeaguesRepository,
    dialogFactory: DialogFactory,
    leagueId: String,
    sportId: Int,
) {
    LsTheme {
        // Combining both ids keeps the same league in two sports apart, for example "123-1" and
        // "123-2".
        key("$leagueId-$sportId") {
            // This entry exists only to be compared by equality against the list's entries, so
            // sportId is turned into the String the constructor takes.
            val fakeTopLeagueEntry = TopLeagueEntryImpl(leagueId, sportId.toString())
            val isFavoriteLeagueUserModified = myLeaguesRepository
                .userModifiedFavoriteLeagues
                .collectAsState()
                .value
                .find { it == fakeTopLeagueEntry } != null

            // isFavorite is a plain call, not a collected flow, so it is re-read only when
            // something else, such as a change to the user-modified list, triggers recomposition.
            val checked = isFavoriteLeagueUserModified || myLeaguesRepository.isFavorite(sportId, leagueId)
            GenericFavoriteIcon(
                isFavorite = checked,
                onCheckedChangeHandler = { handleMyLeagueCheckedChange(myLeaguesToggleHandler, dialogFactory, leagueId, sportId) }
            )
        }
    }
}

/**
 * The new checked value from the icon is ignored. toggleMyLeague receives the sport, league and
 * dialog factory and decides the outcome itself.
 */
private fun handleMyLeagueCheckedChange(
    myLeaguesToggleHandler: MyLeaguesToggleHandler,
    dialogFactory: DialogFactory,
    leagueId: String,
    sportId: Int,
) {
    myLeaguesToggleHandler.toggleMyLeague(sportId, leagueId, dialogFactory, null)
}
