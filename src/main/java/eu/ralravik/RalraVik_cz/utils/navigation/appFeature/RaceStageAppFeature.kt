/*
 * Handles a sport-change intent that names a race stage. It copies the intent onto the event list
 * activity with the sport extras set and clears the stored notification. It then fills the intent
 * with an event-list fragment showing that stage's events on the matches tab and tracks a
 * race-screen analytics event.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature

import android.app.Activity
import android.content.Intent
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment
import eu.ralravik.RalraVik_cz.utils.navigation.IntentFiller
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.notification.dataCustom.StorageEventData

class RaceStageAppFeature(
    private val analytics: Analytics,
    private val intentFiller: IntentFiller,
    private val storageEventData: StorageEventData,
) : AppFeature {

    /**
     * Same test as LeaguePageAppFeature but keyed on the race stage id. With no settings bundle
     * the first check passes, since null differs from -1, yet the second check fails.
     */
    override fun accept(intent: Intent?): Boolean = intent?.extras
        ?.getBundle("ACTIVITY_SETTINGS_BUNDLE")
        ?.getInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1) != -1 && intent?.extras
        ?.getBundle("ACTIVITY_SETTINGS_BUNDLE")
        ?.getString("ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID") != null

    override fun handle(activity: Activity, intent: Intent?, notificationIdHolder: NotificationIdHolder): Intent {
        val activitySettings = intent?.extras?.getBundle("ACTIVITY_SETTINGS_BUNDLE")
        // The -1 default is used when the sport key or the whole settings bundle is missing.
        val changeSportId = activitySettings?.getInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1) ?: -1
        return Intent(intent).apply {
            setClass(activity, NavigatorImpl.EVENT_LIST_ACTIVITY_CLASS)
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("ARG_EVENT_PARTICIPANT_ID", 0)
            putExtra("ARG_SPORT_ID", changeSportId)
            putExtra("ARG_CHANGE_SPORT", changeSportId)
        }.also {
            // Runs after the intent is built, removing the stored notification whose event id the
            // bundle carries, if any.
            activitySettings?.getString("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_EVENT_ID")
                ?.let { notificationId -> storageEventData.removeNotification(notificationId) }

            val raceStageId = activitySettings?.getString("ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID")
            // The matches tab is fixed here for both the tag and the arguments.
            intentFiller.fill(
                it,
                EventListFragment::class.java,
                EventListFragment.makeTagForStageEvents(MainTabs.MATCHES, changeSportId, raceStageId),
                EventListFragment.makeArgumentsForStageEvents(changeSportId, MainTabs.MATCHES, raceStageId),
                0,
                changeSportId,
                null
            )
            analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, changeSportId)
                .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, raceStageId)
                .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.PUSH.name)
                .trackEvent(AnalyticsEvent.Type.SCN_RACE)
        }
    }
}
