/*
 * Lists the providers a social login can come from, each pairing the id string sent to the server
 * with an analytics provider; Google and GoogleOneTap send the same id and differ only in
 * analytics.
 */
package eu.ralravik.multiplatform.user.account.login.social

import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

sealed class SocialLoginProvider(val id: String, val providerAnalytics: AnalyticsEvent.Provider) {

    private companion object {
        @Deprecated("Use GSO")
        const val GSO = "gso"

        @Deprecated("Use FB")
        const val FACEBOOK = "facebook"
    }

    object Facebook: SocialLoginProvider(id = FACEBOOK, providerAnalytics = AnalyticsEvent.Provider.FACEBOOK)

    object Google: SocialLoginProvider(id = GSO, providerAnalytics = AnalyticsEvent.Provider.GOOGLE)

    object GoogleOneTap: SocialLoginProvider(id = GSO, providerAnalytics = AnalyticsEvent.Provider.GOOGLE_ONE_TAP)
}
