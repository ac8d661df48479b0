/*
 * Feature flags, limits and service settings. Members typed ValueProvider are read on demand and
 * announce changes to ChangeListeners, so code that keeps one of their values should register a
 * listener. Plain members offer no such hook.
 */
package eu.ralravik.core.config

/**
 * Plain getters return a value directly, while ValueProvider members return a provider to read
 * from. getAgeVerified is the only writable one.
 */
interface Features {
    val registrationEnabled: Boolean
    val myTeamsEnabled: Boolean
    val debugElementsEnabled: Boolean
    val firebaseAnalyticsState: ValueProvider<String>
    val appsFlyerEnabled: ValueProvider<Boolean>
    val newsEnabled: ValueProvider<Boolean>
    val flashscoreNewsEnabled: ValueProvider<Boolean>
    val pushNotificationNewsEnabled: ValueProvider<Boolean>
    /**
     * Plain Booleans such as this one are read directly and have no change listeners.
     */
    val ttsEnabled: Boolean
    val participantLogoEnabled: Boolean
    val participantPageEnabled: Boolean
    val survicateEnabled: Boolean
    val survicateWorkspaceId: ValueProvider<String>
    val unofficialHighlightsEnabled: ValueProvider<Boolean>
    val matchReportsEnabled: ValueProvider<Boolean>
    val splitScreenInchesMin: Float
    val adsProvider: ValueProvider<String>
    val ageVerified: MutableValueProvider<Boolean>
    val adsProviderUnderage: ValueProvider<String>
    val isAdsEnabled: ValueProvider<Boolean>
    val isUnderageProvider: ValueProvider<Boolean>
    val isAppIconKilled: ValueProvider<Boolean>
    val adsNotice: ValueProvider<String>
    val premiumOffers: ValueProvider<String>
    val rateBannerLimit: ValueProvider<Int>
    val inappRatingLimit: ValueProvider<Int>
    val ageVerificationEnabled: ValueProvider<Boolean>
    val ageVerificationType: ValueProvider<String>
    val disabledBBTags: ValueProvider<List<String>>
    val disabledSocialTypes: ValueProvider<List<String>>
    /**
     * A plain List, unlike the ValueProvider lists above, so no listener hears when it changes.
     */
    val disabledSportIdsNewDetail: List<Int>
    val audioCommentsLoginRequired: Boolean
    val previewLoginRequired: Boolean
    val separateMyGamesMyTeamsMenuEnabled: Boolean
}
