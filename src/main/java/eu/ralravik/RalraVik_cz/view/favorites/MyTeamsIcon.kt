/*
 * Renders a team favorite toggle in the app theme. The icon is marked whenever the participant's
 * id is in the repository's id set. A tap goes to the toggle handler together with the dialog
 * factory, the participant and the isMyFavorite flag.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import eu.ralravik.RalraVik_cz.dialog.DialogFactory
import eu.ralravik.RalraVik_cz.favorites.MyTeamsToggleHandler
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.javalib.data.participant.MyTeamsParticipant

@Composable
fun MyTeamsIcon(
    myTeamsRepository: MyTeamsRepository,
    myTeamsToggleHandler: MyTeamsToggleHandler,
    dialogFactory: DialogFactory,
    participant: MyTeamsParticipant,
    isMyFavorite: Boolean
) {
    LsTheme {
        // Keyed on participant id, so remembered state below, including the ids subscription, is
        // dropped and rebuilt when another participant is shown.
        key(participant.id) {
            // Collected as state so the icon recomposes whenever the repository publishes a new id
            // set.
            val ids by myTeamsRepository.ids.collectAsState()

            GenericFavoriteIcon(
                ids.contains(participant.id),
                {
                    // The icon's callback argument is forwarded unchanged.
                    myTeamsToggleHandler.handle(
                        dialogFactory, it, participant, isMyFavorite
                    )
                },
            )
        }
    }
}
