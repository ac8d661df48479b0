/*
 * Handles a sport-change intent that names a tournament stage. It copies the intent, points it at
 * the event list activity with the sport extras set, fills it with a league page fragment for that
 * stage, and tracks a tournament-screen analytics event.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature

import android.app.Activity
import android.content.Intent
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment
import eu.ralravik.RalraVik_cz.utils.navigation.IntentFiller
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class LeaguePageAppFeature(
    private val analytics: Analytics,
    private val intentFiller: IntentFiller
) : AppFeature {

    /**
     * Both conditions need the settings bundle. Sport 5 with a stage id present is accepted, while
     * a missing sport id reads as the -1 default and is rejected.
     */
    override fun accept(intent: Intent?): Boolean = intent?.extras
        ?.getBundle("ACTIVITY_SETTINGS_BUNDLE")
        ?.getInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1) != -1 && intent?.extras
        ?.getBundle("ACTIVITY_SETTINGS_BUNDLE")
        ?.getString("ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID") != null

    override fun handle(activity: Activity, intent: Intent?, notificationIdHolder: NotificationIdHolder): Intent {
        val activitySettings = intent?.extras?.getBundle("ACTIVITY_SETTINGS_BUNDLE")
        val changeSportId = activitySettings?.getInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1) ?: -1
        return Intent(intent).apply {
            setClass(activity, NavigatorImpl.EVENT_LIST_ACTIVITY_CLASS)
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("ARG_EVENT_PARTICIPANT_ID", 0)
            putExtra("ARG_SPORT_ID", changeSportId)
            // ARG_CHANGE_SPORT is one of the extras NotificationIdHolderImpl requires before it
            // reads a push id, so together with the copied settings bundle the result can still be
            // checked for a pending notification.
            putExtra("ARG_CHANGE_SPORT", changeSportId)
        }.also {
            // Null when the intent had no settings bundle; it is passed on as is to the tag,
            // arguments and analytics.
            val tournamentStageId = activitySettings?.getString("ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID")
            intentFiller.fill(
                it,
                LeaguePageFragment::class.java,
                LeaguePageFragment.getTag(tournamentStageId),
                LeaguePageFragment.makeArguments(changeSportId, tournamentStageId),
                0,
                changeSportId,
                null
            )
            analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, changeSportId)
                .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, tournamentStageId)
                .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.PUSH.name)
                .trackEvent(AnalyticsEvent.Type.SCN_TOURNAMENT)
        }
    }
}
