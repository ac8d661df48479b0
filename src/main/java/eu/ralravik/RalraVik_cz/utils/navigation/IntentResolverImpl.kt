/*
 * Turns an incoming intent into the intent to launch, by asking features in list order.
 */
package eu.ralravik.RalraVik_cz.utils.navigation

import android.app.Activity
import android.content.Intent
import eu.ralravik.RalraVik_cz.utils.navigation.appFeature.AppFeature
import eu.ralravik.RalraVik_cz.utils.navigation.appFeature.BaseAppFeature

class IntentResolverImpl(private val features: List<AppFeature>, private val notificationIdHolder: NotificationIdHolder) : IntentResolver {
    override fun getFeatureIntent(activity: Activity, fromIntent: Intent): Intent =
        features.firstOrNull { it.accept(fromIntent) }?.handle(activity, fromIntent, notificationIdHolder)
            ?: getBaseIntent(activity)

    override fun getBaseIntent(activity: Activity): Intent =
        BaseAppFeature().handle(activity, activity.intent, notificationIdHolder)
}
