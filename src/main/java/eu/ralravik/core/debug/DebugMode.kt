/*
 * Debug switches and overrides. Every member is writable except urlOverrideFactory and
 * urlOverride. Those two, together with urlOverrideType, use the javalib URL override types, and
 * the nullable overrides can hold null.
 */
package eu.ralravik.core.debug

import eu.ralravik.javalib.net.UrlOverride
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideFactory
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideType

interface DebugMode {
    var isEnabled: Boolean
    var dsDomainOverride: String?
    var geoIpOverride: String?
    var isGeoIpOverrideEnabled: Boolean
    val urlOverrideFactory: UrlOverrideFactory
    var adsProvider: String
    var lsidDomainOverride: String?
    var fsNewsEnabled: Boolean?
    var isAdsInfo: Boolean
    var inAppLimit: Int
    var bannerLimit: Int
    var isDebugInAppRating: Boolean
    var isAnalyticsDebug: Boolean
    var isBypassCaVerificationEnabled: Boolean
    var isForceNewDetailEnable: Boolean
    var isForceNewDetail: Boolean
    var isForceSingleContext: Boolean
    var isForceNewEventList: Boolean
    var urlOverrideType: UrlOverrideType?
    val urlOverride: UrlOverride?
    var isNotificationsDebugEnabled: Boolean
}
