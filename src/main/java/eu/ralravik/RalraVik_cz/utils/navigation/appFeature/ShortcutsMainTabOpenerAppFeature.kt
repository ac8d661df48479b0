/*
 * Turns a launcher-shortcut intent that names a main tab into an intent that brings the event list
 * activity to the front and switches it to that tab. accept must return true before handle is
 * called. handle logs a tab-screen analytics event, copies the incoming intent with its extras,
 * and adds a bundle holding the next notification id plus the tab id.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class ShortcutsMainTabOpenerAppFeature(
    private val analytics: Analytics
) :
    AppFeature {
    companion object{
        const val TAB_ID_INVALID = -1
    }
    /**
     * Needs both the shortcut id extra and the tab id extra, but their values are not checked
     * here.
     */
    override fun accept(intent: Intent?): Boolean =
        intent != null && intent.hasExtra(
            "ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID"
        ) && intent.hasExtra("ACTIVITY_SETTINGS_EXTRAS_TAB_ID")

    override fun handle(
        activity: Activity,
        intent: Intent?,
        notificationIdHolder: NotificationIdHolder,
    ): Intent {
        val tabId = intent?.getIntExtra("ACTIVITY_SETTINGS_EXTRAS_TAB_ID", TAB_ID_INVALID)
        analytics
            .setEventParameter(AnalyticsEvent.Key.TAB_ID, AnalyticsEvent.MainTabId.FAVORITES.name)
            .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.SHORTCUT.name)
            .trackEvent(AnalyticsEvent.Type.SCN_TAB_MAIN)
        val newIntent = Intent(intent)
        val valueBundle = Bundle()
        // The stored id is one past the largest of lastNotificationIds, so ids 4 and 9 give 10.
        valueBundle.putLong(
            "ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID",
            notificationIdHolder.lastNotificationIds.max() + 1
        )
        newIntent.putExtra("ACTIVITY_SETTINGS_BUNDLE", valueBundle)
        newIntent.setClass(
            activity,
            NavigatorImpl.EVENT_LIST_ACTIVITY_CLASS
        )
        newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        newIntent.putExtra("ARG_CHANGE_TAB", tabId)
        return newIntent
    }
}
