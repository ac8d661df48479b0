/*
 * Maps the place that opened the login screen to an analytics feature type and, for the two mapped
 * destinations, tracks a feature-registration click event carrying that type as a parameter.
 */
package eu.ralravik.login

import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.user.login.LoginStartDestination
import javax.inject.Inject

/**
 * Class responsible for sending analytics events related to opening login screen from a particular place.
 */
class LoginPurposeTracker @Inject internal constructor(private val analytics: Analytics) {

    fun trackLoginPurpose(destination: LoginStartDestination?) {
        val eventFeatureType = when (destination) {
            LoginStartDestination.AUDIO_COMMENT -> AnalyticsEvent.FeatureType.AUDIO_COMMENTS.name
            LoginStartDestination.PREVIEW -> AnalyticsEvent.FeatureType.PREVIEW.name
            else -> null
        }

        // A null or any other destination leaves the type null, so no parameter is set and no
        // event is tracked.
        eventFeatureType?.let {
            analytics
                .setEventParameter(AnalyticsEvent.Key.FEATURE_TYPE, it)
                .trackEvent(AnalyticsEvent.Type.CLICK_FEATURE_REGISTRATION)
        }
    }
}
