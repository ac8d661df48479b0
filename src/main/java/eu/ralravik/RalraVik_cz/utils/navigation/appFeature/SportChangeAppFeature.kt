/*
 * Handles intents whose extras carry a nested ACTIVITY_SETTINGS_BUNDLE with a sport id. It
 * redirects them to the event list activity on that sport and logs the visit as coming from a
 * push. Unlike the shortcut handlers, it adds no notification id, and the copied intent keeps its
 * original nested bundle.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature

import android.app.Activity
import android.content.Intent
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class SportChangeAppFeature(
    private val analytics: Analytics,
    private val survicateManager: SurvicateManager
) : AppFeature {

    override fun accept(intent: Intent?): Boolean {
        if (intent != null && intent.hasExtra("ACTIVITY_SETTINGS_BUNDLE")) {
            val bundle = intent.extras
            val innerBundle = bundle?.getBundle("ACTIVITY_SETTINGS_BUNDLE")
            // Rejected only when the inner bundle is present and carries no valid sport id
            val hasInvalidSportId = bundle != null && (innerBundle != null &&
                innerBundle.getInt(
                    "ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID",
                    -1
                ) == -1)
            // Example: an inner bundle holding sport id 5 gives true, while an inner bundle
            // without the id reads -1 and gives false.
            return !hasInvalidSportId
        } else return false
    }

    override fun handle(
        activity: Activity,
        intent: Intent?,
        notificationIdHolder: NotificationIdHolder
    ): Intent {
        // Reads the same nested key that accept checked, falling back to -1 when the intent, its
        // extras or the nested bundle is missing.
        val sportId = intent?.extras?.getBundle("ACTIVITY_SETTINGS_BUNDLE")?.getInt(
            "ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID",
            -1
        ) ?: -1
        val newIntent = Intent(
            intent
        )
        newIntent.setClass(
            activity,
            NavigatorImpl.EVENT_LIST_ACTIVITY_CLASS
        )
        newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        newIntent.putExtra("ARG_EVENT_PARTICIPANT_ID", 0)
        newIntent.putExtra("ARG_SPORT_ID", sportId)
        newIntent.putExtra("ARG_CHANGE_SPORT", sportId)
        analytics
            .setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.PUSH.name)
            .trackEvent(AnalyticsEvent.Type.SCN_SPORT)
        survicateManager.enterSportsMainPageScreen(sportId)
        return newIntent
    }
}
