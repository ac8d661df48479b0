/*
 * Handles the go-to click on a new-feature promo. It runs the given action, hides the NEW_FEATURE
 * help screen, then tracks CLICK_PROMO with the feature name and GO_TO_FEATURE set to true.
 */
package eu.ralravik.RalraVik_cz.view.dialog

import android.view.View

import eu.ralravik.RalraVik_cz.HelpScreen
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class OnNewFeatureClickListener(
        private val analytics: Analytics,
        private val analyticsEvent: AnalyticsEvent.PromoFeatureType,
        private val action: () -> Unit = {}
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The action runs before the promo is hidden; by default it does nothing.
        action()
        HelpScreen.hide(HelpScreen.Type.NEW_FEATURE)
        analytics
                .setEventParameter(AnalyticsEvent.Key.FEATURE, analyticsEvent.name)
                .setEventParameter(AnalyticsEvent.Key.GO_TO_FEATURE, true)
                .trackEvent(AnalyticsEvent.Type.CLICK_PROMO)
    }
}
