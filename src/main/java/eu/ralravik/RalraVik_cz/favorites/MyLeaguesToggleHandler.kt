/*
 * Adds or removes one favourite league for a sport and gives the user feedback. Adding happens at
 * once and is followed by analytics, a survey event and a toast. Removing first shows a
 * confirmation dialog through the supplied DialogFactory, and the repository is toggled only on
 * the positive button. The primary constructor takes any toast callback, and the injected
 * constructor builds that callback from SharedToast.
 */
package eu.ralravik.RalraVik_cz.favorites

import android.content.DialogInterface
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.dialog.DialogFactory
import eu.ralravik.RalraVik_cz.favorites.repository.MyLeaguesRepository
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import javax.inject.Inject

class MyLeaguesToggleHandler(
    private val myLeaguesRepository: MyLeaguesRepository,
    private val analytics: Analytics,
    private val translate: Translate,
    private val survicateManager: SurvicateManager,
    private val showToast: (String) -> Unit,
) {

    /**
     * Wraps SharedToast in the toast callback, so callers can pass a SharedToast instead of a
     * lambda. This is the injected form.
     */
    @Inject
    constructor(
        myLeaguesRepository: MyLeaguesRepository,
        analytics: Analytics,
        translate: Translate,
        survicateManager: SurvicateManager,
        sharedToast: SharedToast,
    ) : this(
        myLeaguesRepository = myLeaguesRepository,
        analytics = analytics,
        translate = translate,
        survicateManager = survicateManager,
        showToast = { text -> sharedToast.showToast(text) },
    )

    /**
     * The direction is decided here from the repository's current state, so callers don't pass it.
     * On the removal path, secondListener sees every dialog click before this handler acts on it,
     * including clicks that don't remove anything.
     */
    fun toggleMyLeague(
        sportId: Int,
        leagueKey: String,
        dialogFactory: DialogFactory,
        secondListener: DialogInterface.OnClickListener?,
    ) {
        // On this branch toggle acts as an add, because the league is known not to be a favourite
        // yet.
        if (!myLeaguesRepository.isFavorite(sportId, leagueKey)) {
            myLeaguesRepository.toggle(sportId, leagueKey)
            // Analytics is sent only for keys that contain an underscore. The text before the
            // first underscore must parse as an integer country id, and the rest becomes the
            // tournament template id. For example, "12_abc" gives country 12 and template "abc".
            if (leagueKey.contains("_")) {
                analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                    .setEventParameter(
                        AnalyticsEvent.Key.COUNTRY_ID,
                        leagueKey.substringBefore("_").toInt()
                    )
                    .setEventParameter(
                        AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID,
                        leagueKey.substringAfter("_")
                    )
                    .trackEvent(AnalyticsEvent.Type.ADD_MY_LEAGUES)

                // The survey event fires only in this same underscore branch, so keys without one
                // trigger neither analytics nor the survey.
                survicateManager.eventAddMyLeagues()
            }
            // The toast is shown on every add, whatever the shape of the key.
            showToast(translate.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_ADDED_TO_FAVOURITE_COMPETITIONS))
        } else {
            val cancel =
                translate.get(R.string.PHP_TRANS_PORTABLE_BUTTON_NO)

            // The arguments are the message, the positive "remove" label, the negative label and
            // the click listener.
            dialogFactory.showAnswerDialog(
                translate.get(R.string.PHP_TRANS_PORTABLE_FAVOURITE_COMPETITIONS_REALLY_REMOVE_FROM),
                translate.get(R.string.PHP_TRANS_PORTABLE_BUTTON_REMOVE),
                cancel,
                DialogInterface.OnClickListener { clickedDialog, which ->
                    secondListener?.onClick(clickedDialog, which)
                    // A negative click, or any other button, leaves the league in place and only
                    // closes the dialog.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        myLeaguesRepository.toggle(sportId, leagueKey)
                        showToast(
                            translate.get(
                                R.string.PHP_TRANS_PORTABLE_TOOLTIP_REMOVED_FROM_FAVOURITE_COMPETITIONS
                            )
                        )
                    }
                    // The dialog is dismissed after every click, and only after secondListener and
                    // any removal have run.
                    clickedDialog.dismiss()
                },
            )
        }
    }
}
