/*
 * Builds the Intents that a push notification starts when tapped. Every intent that opens the app
 * targets SplashScreenActivity. forEvent and forStage start from forOpenApp, so they share its
 * flags, and they add a nested Bundle under "ACTIVITY_SETTINGS_BUNDLE" that says what to show.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import eu.ralravik.RalraVik_cz.SplashScreenActivity
import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Type
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Types
import javax.inject.Inject

class IntentFactory @Inject constructor(private val context: Context) {

    fun forOpenApp(): Intent {
        val openAppIntent = Intent(context, SplashScreenActivity::class.java)
        // CLEAR_TOP combined with SINGLE_TOP makes Android remove any activities above an existing
        // splash instance and deliver the intent to that instance instead of creating a new one.
        openAppIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return openAppIntent
    }

    fun forUrl(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    fun forEvent(
        eventId: String?,
        type: Type?,
        notificationId: Long,
        sportId: Int
    ): Intent {
        val intentForOpenApp = forOpenApp()
        // A null or empty eventId returns the plain open-app intent, so type, notificationId and
        // sportId are all dropped.
        if (eventId?.isNotEmpty() == true) {
            val bundle = Bundle().apply {
                putInt("ACTIVITY_SETTINGS_BUNDLE_SPORT_ID", sportId)
                putString("ACTIVITY_SETTINGS_BUNDLE_EVENT_ID", eventId)
                putSerializable(
                    "ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB",
                    when (type) {
                        Types.LINEUPS -> EventEntity.DetailTabs.LINEUPS
                        Types.HIGHLIGHT -> EventEntity.DetailTabs.HIGHLIGHTS
                        Types.NEWS -> EventEntity.DetailTabs.NEWS
                        Types.MATCH_REPORT -> EventEntity.DetailTabs.REPORT
                        else -> null
                    }
                )
                putLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", notificationId)
                // The event id is stored a second time, under the notification-event key that
                // forStage also uses.
                putString("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_EVENT_ID", eventId)
            }
            intentForOpenApp.putExtra("ACTIVITY_SETTINGS_BUNDLE", bundle)
        }
        return intentForOpenApp
    }

    fun forStage(
        sportId: Int,
        eventId: String,
        stageId: String,
        notificationId: Long
    ): Intent {
        val intentForOpenApp = forOpenApp()
        val bundle = Bundle().apply {
            // Uses the CHANGE_SPORT_ID key instead of SPORT_ID and has no start tab. eventId is
            // stored only under the notification-event key.
            putInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", sportId)
            putString("ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID", stageId)
            putLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", notificationId)
            putString("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_EVENT_ID", eventId)
        }
        intentForOpenApp.putExtra("ACTIVITY_SETTINGS_BUNDLE", bundle)
        return intentForOpenApp
    }

}
