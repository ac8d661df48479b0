/*
 * Handles a launcher-shortcut intent that selects a sport. It checks for a shortcut id and a
 * top-level sport id extra, then logs a sport-screen analytics event and a Survicate screen entry.
 * It returns an intent that brings the event list activity to the front on that sport. The
 * returned intent copies the original extras and adds a bundle with the next notification id, so
 * accept must pass before handle runs.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class ShortcutsSportOpenerAppFeature(
    private val analytics: Analytics,
    private val survicateManager: SurvicateManager
) : AppFeature {
    /**
     * A missing sport id reads as -1 and is rejected, so an explicit -1 is rejected too.
     */
    override fun accept(intent: Intent?): Boolean =
        intent != null && intent.hasExtra("ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID") && intent.getIntExtra(
            "ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID",
            -1
        ) != -1

    override fun handle(
        activity: Activity,
        intent: Intent?,
        notificationIdHolder: NotificationIdHolder
    ): Intent {
        val sportId = intent?.getIntExtra(
            "ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID",
            -1
        ) ?: -1
        analytics
            .setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.SHORTCUT.name)
            .trackEvent(AnalyticsEvent.Type.SCN_SPORT)
        survicateManager.enterSportsMainPageScreen(sportId)
        val newIntent = Intent(intent)
        val valueBundle = Bundle()
        // Stores one past the largest of lastNotificationIds.
        valueBundle.putLong(
            "ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID",
            notificationIdHolder.lastNotificationIds.max() + 1
        )
        newIntent.putExtra("ACTIVITY_SETTINGS_BUNDLE", valueBundle)
        newIntent.setClass(
            activity,
            NavigatorImpl.EVENT_LIST_ACTIVITY_CLASS
        )
        // setFlags replaces any flags copied from the incoming intent rather than adding to them.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        newIntent.putExtra("ARG_EVENT_PARTICIPANT_ID", 0)
        newIntent.putExtra("ARG_SPORT_ID", sportId)
        newIntent.putExtra("ARG_CHANGE_SPORT", sportId)
        return newIntent
    }
}
