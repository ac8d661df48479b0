/*
 * Handles closing a new-feature promo: hides the NEW_FEATURE help screen and tracks CLICK_PROMO
 * with the feature name.
 */
package eu.ralravik.RalraVik_cz.view.dialog

import android.view.View

import eu.ralravik.RalraVik_cz.HelpScreen
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class OnNewFeatureCloseClickListener(
        private val analytics: Analytics,
        private val promoFeatureType: AnalyticsEvent.PromoFeatureType
) : View.OnClickListener {
    override fun onClick(v: View) {
        HelpScreen.hide(HelpScreen.Type.NEW_FEATURE)
        // GO_TO_FEATURE false separates dismissals from go-to clicks, which share the same event
        // type.
        analytics
                .setEventParameter(AnalyticsEvent.Key.FEATURE, promoFeatureType.name)
                .setEventParameter(AnalyticsEvent.Key.GO_TO_FEATURE, false)
                .trackEvent(AnalyticsEvent.Type.CLICK_PROMO)
    }
}
