/*
 * Implements ShowRateManager with no behaviour: the rate banner is never offered, and the counter
 * and rating calls do nothing.
 */
package eu.ralravik.RalraVik_cz.feature.rate

import android.app.Activity
import javax.inject.Inject

class EmptyShowRateManager @Inject constructor(): ShowRateManager {
    override fun canShowRateBanner(): Boolean = false

    override fun increaseCounter() {
    }

    override fun resetCounters() {
    }

    override fun showInAppRating(activity: Activity) {
    }
}
