package eu.ralravik.multiplatform.core.analytics

import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal

/**
 * The setters take nullable String, Int and Long values but a non-null Boolean. The event and
 * persistent setters return Analytics, so several can be chained before trackEvent.
 */
interface Analytics {

    /**
     * Possibility to disable or enable all analytics tracking calls.
     *
     * Default value is `true`
     */
    var trackingEnabled: Boolean

    /**
     * Sets a customer user identifier for future tracking.
     */
    fun setCustomerUserId(userId: String)

    /**
     * Sets an user identifier that will be associated with future tracking.
     */
    fun setUserId(userId: String?)

    /**
     * Sets a user property.
     */
    fun setProperty(name: String, value: String?)

    /**
     * Sets a user property.
     */
    fun setProperty(name: String, value: Int)

    /**
     * Sets a user property.
     */
    fun setProperty(name: String, value: Boolean)

    /**
     * Sets an event parameter.
     */
    fun setEventParameter(key: AnalyticsEvent.Key, value: String?): Analytics

    /**
     * Sets an event parameter.
     */
    fun setEventParameter(key: AnalyticsEvent.Key, value: Int?): Analytics

    /**
     * Sets an event parameter.
     */
    fun setEventParameter(key: AnalyticsEvent.Key, value: Boolean): Analytics

    /**
     * Sets an event parameter.
     */
    fun setEventParameter(key: AnalyticsEvent.Key, value: Long?): Analytics

    /**
     * Sets a persistent event parameter.
     * These parameter and it's value is kept and added to new events until removed.
     *
     * @see [removePersistentParameter]
     */
    fun setPersistentParameter(key: AnalyticsEvent.Key, value: String?): Analytics

    /**
     * Sets a persistent event parameter.
     * These parameter and it's value is kept and added to new events until removed.
     *
     * @see [removePersistentParameter]
     */
    fun setPersistentParameter(key: AnalyticsEvent.Key, value: Int?): Analytics

    /**
     * Sets a persistent event parameter.
     * These parameter and it's value is kept and added to new events until removed.
     *
     * @see [removePersistentParameter]
     */
    fun setPersistentParameter(key: AnalyticsEvent.Key, value: Boolean): Analytics

    /**
     * Sets a persistent event parameter.
     * These parameter and it's value is kept and added to new events until removed.
     *
     * @see [removePersistentParameter]
     */
    fun setPersistentParameter(key: AnalyticsEvent.Key, value: Long?): Analytics

    /**
     * Removes persistent parameter.
     *
     * @see [setPersistentParameter]
     */
    fun removePersistentParameter(key: AnalyticsEvent.Key)

    /**
     * Track events which was defined in [AnalyticsEvent.Type]
     * We can also define event parameters to [AnalyticsEvent.Key] with
     * its value using method [setEventParameter] what can be called before
     * calling [trackEvent].
     *
     * Example:
     * ```
     * analytics.setEventParameter(
     *     key = AnalyticsEvent.Key.EVENT_ID,
     *     value = "123456789",
     * ).setEventParameter(
     *         key = AnalyticsEvent.Key.SPORT_ID,
     *         value = "1",
     *     ).trackEvent(
     *         type = AnalyticsEvent.Type.SCN_TAB_DETAIL,
     *     )
     * ```
     */
    fun trackEvent(type: AnalyticsEvent.Type)

    /**
     * Callers get back the Analytics interface, not AnalyticsImpl.
     */
    object Factory {
        // trackingEnabled defaults to true, matching the documented default of the property. Pass
        // false to start with tracking off; the var can still switch it later.
        fun create(
            analyticsTracker: AnalyticsTracker,
            nonFatal: NonFatal,
            trackingEnabled: Boolean = true,
        ): Analytics = AnalyticsImpl(
            analyticsTracker = analyticsTracker,
            nonFatal = nonFatal,
            trackingEnabled = trackingEnabled,
        )
    }
}
