/*
 * Shows the notification-type limited-apps alert on the given EventListActivity each time it is
 * invoked.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.utils.LimitedApps.LimitedAppsAlert

internal class ShowLimitedAppsAlert(private val eventListActivity: EventListActivity) : () -> Unit {
    override fun invoke() {
        LimitedAppsAlert.getInstance(LimitedAppsAlert.TYPE.NOTIFICATION).showAlertType(eventListActivity)
    }
}
