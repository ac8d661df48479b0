/*
 * Adds or removes a favourite team built from a participant's id and sport id. Adding checks the
 * repository's limit first: if the limit is reached, an information dialog is shown and nothing
 * changes. Otherwise the entry is toggled, analytics is tracked and a toast confirms it. Removal
 * always goes through a confirmation dialog. The add and remove paths build the entry the same
 * way, so both toggle the same record.
 */
package eu.ralravik.RalraVik_cz.favorites

import android.content.DialogInterface
import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.dialog.DialogFactory
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.data.participant.MyTeamsParticipant
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import javax.inject.Inject

class MyTeamsToggleHandler @Inject constructor(
    private val translate: Translate,
    private val toast: SharedToast,
    private val myTeamsRepository: MyTeamsRepository,
    private val analytics: Analytics,
) {

    /**
     * The only action in this dialog is OK, which just dismisses it, and no team is toggled.
     */
    private fun showLimitReachedDialog(dialogFactory: DialogFactory) {
        dialogFactory.showAnswerDialog(
            translate.get(R.string.PHP_TRANS_MY_TEAMS_LIMIT_REACHED),
            translate.get(R.string.PHP_TRANS_OK),
            null,
            { dialog, _ -> dialog.dismiss() },
            null,
        )
    }

    /**
     * Confirms removal. The toggle and the toast happen only on the positive button.
     */
    private fun showRemoveDialog(
        dialogFactory: DialogFactory,
        participant: MyTeamsParticipant,
    ) {
        dialogFactory.showAnswerDialog(
            translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_REMOVE_PROMPT),
            translate.get(R.string.PHP_TRANS_PORTABLE_BUTTON_REMOVE),
            translate.get(R.string.PHP_TRANS_PORTABLE_BUTTON_NO),
            { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The entry is keyed by participant id and sport id, which matches the add
                    // path in handle.
                    myTeamsRepository.toggle(
                        MyTeams.Entry(participant.id, participant.getSportId())
                    )
                    toast.showToast(translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_REMOVED))
                }
                // The dialog is dismissed after any button click, whether or not anything was
                // removed.
                dialog.dismiss()
            },
            { dialog -> dialog.dismiss() },
        )
    }

    /**
     * The direction comes entirely from isAdd. Unlike the league handler, the current favourite
     * state isn't queried here, and the repository's toggle is used for both add and remove.
     * favourite only chooses which analytics event type is sent.
     */
    fun handle(
        dialogFactory: DialogFactory,
        isAdd: Boolean,
        participant: MyTeamsParticipant,
        favourite: Boolean,
    ) {
        if (isAdd) {
            // The limit is checked before toggling, so a full list is never extended from here.
            if (myTeamsRepository.isLimitReached()) {
                showLimitReachedDialog(dialogFactory)
            } else {
                myTeamsRepository.toggle(
                    MyTeams.Entry(participant.id, participant.getSportId())
                )

                // Analytics runs after the toggle succeeds, using the same sport id and
                // participant id that make up the entry.
                analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, participant.getSportId())
                    .setEventParameter(AnalyticsEvent.Key.PARTICIPANT_ID, participant.id)
                    .trackEvent(
                        if (favourite) {
                            // ADD_MY_TEAM_FAV is sent when favourite is true, otherwise
                            // ADD_MY_TEAMS.
                            AnalyticsEvent.Type.ADD_MY_TEAM_FAV
                        } else {
                            AnalyticsEvent.Type.ADD_MY_TEAMS
                        }
                    )

                toast.showToast(translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_ADDED))
            }
        } else {
            showRemoveDialog(dialogFactory, participant)
        }
    }
}
