/*
 * Turns an intent whose settings bundle names an event into an event-list intent that opens that
 * event's detail fragment. It can first stamp a fresh notification id into the bundle and clears
 * the stored notification for the event. It then builds the fragment class, tag and arguments from
 * the event and sport ids, fills the copied intent, and tracks an event-screen analytics event.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature

import android.app.Activity
import android.content.Intent
import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver
import eu.ralravik.RalraVik_cz.utils.navigation.IntentFiller
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.notification.dataCustom.StorageEventData

class DetailAppFeature(
    private val analytics: Analytics,
    private val intentFiller: IntentFiller,
    private val detailVersionResolver: DetailVersionResolver,
    private val storageEventData: StorageEventData,
) : AppFeature {

    /**
     * Accepts only when the settings bundle exists and holds a non-null event id string.
     */
    override fun accept(intent: Intent?): Boolean = intent?.extras
        ?.getBundle("ACTIVITY_SETTINGS_BUNDLE")
        ?.getString("ACTIVITY_SETTINGS_BUNDLE_EVENT_ID") != null

    override fun handle(activity: Activity, intent: Intent?, notificationIdHolder: NotificationIdHolder): Intent {
        val activitySettings = intent?.extras?.getBundle("ACTIVITY_SETTINGS_BUNDLE")
        // Writes an id above every id the holder already has into the bundle, so
        // hasPendingPushNotification treats this push as not yet handled.
        if (activitySettings?.getBoolean("ACTIVITY_SETTINGS_BUNDLE_FORCE_RECREATE_NOTIFICATION_ID") == true) {
            // With held ids {3, 9} the new id is 10; an empty set gives 0 + 1 = 1.
            val latestNotificationId = (notificationIdHolder.lastNotificationIds.maxOrNull() ?: 0L) + 1
            activitySettings.putLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", latestNotificationId)
        }
        val eventId = activitySettings?.getString("ACTIVITY_SETTINGS_BUNDLE_EVENT_ID") ?: ""
        val startOnTab = activitySettings?.getSerializable("ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB") as? EventEntity.DetailTabs
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when there is no settings
        // bundle.
        val sportId = activitySettings?.getInt("ACTIVITY_SETTINGS_BUNDLE_SPORT_ID") ?: -1
        // Removes the stored notification keyed by this event id, when the bundle names one.
        activitySettings?.getString("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_EVENT_ID")?.let {
            storageEventData.removeNotification(it)
        }
        val fragmentClass = FragmentFactory.getDetailFragmentClass(false, sportId, detailVersionResolver)
        val fragmentTag = FragmentFactory.makeEventTag(eventId, null)
        val fragmentArguments = FragmentFactory.makeEventArguments(eventId, null, sportId, 0, startOnTab)
        // Copying the incoming intent keeps its extras, including the settings bundle; setClass
        // retargets it, and the flag assignment replaces any earlier flags.
        return Intent(intent).apply {
            setClass(activity, NavigatorImpl.EVENT_LIST_ACTIVITY_CLASS)
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }.also {
            intentFiller.fill(it, fragmentClass, fragmentTag, fragmentArguments, 0, sportId, null)
            analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                .setEventParameter(AnalyticsEvent.Key.EVENT_ID, eventId)
                .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.PUSH.name)
                .setEventParameter(AnalyticsEvent.Key.TAB_ID, startOnTab?.analyticsTabId?.name)
                .trackEvent(AnalyticsEvent.Type.SCN_EVENT)
        }
    }
}
