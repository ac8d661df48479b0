/*
 * Fallback feature that accepts every intent and always leads to the event list activity. It
 * reuses the activity's own intent only when the activity already is EventListActivity and that
 * intent carries a push id the holder has not handled. The intent argument itself is never read.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature

import android.app.Activity
import android.content.Intent
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder

class BaseAppFeature : AppFeature {

    override fun accept(intent: Intent?): Boolean = true

    override fun handle(
        activity: Activity,
        intent: Intent?,
        notificationIdHolder: NotificationIdHolder
    ): Intent = if (
        activity is EventListActivity && activity.getIntent().let { notificationIdHolder.hasPendingPushNotification(it) }
    ) {
        // deep link from push notification
        activity.intent.apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    } else {
        Intent(activity, NavigatorImpl.EVENT_LIST_ACTIVITY_CLASS).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }
}
