package eu.ralravik.RalraVik_cz.utils.navigation.appFeature

import android.app.Activity
import android.content.Intent
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder

/**
 * One kind of start request (push, app link, shortcut...): accept tells whether the intent is of
 * this kind, handle turns it into the intent that opens the right screen.
 */
interface AppFeature {

    fun accept(intent: Intent?): Boolean

    fun handle(activity: Activity, intent: Intent?, notificationIdHolder: NotificationIdHolder): Intent
}
