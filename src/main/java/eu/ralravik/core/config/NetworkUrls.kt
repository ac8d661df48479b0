/*
 * URLs and URL parts for the network layer. The five url parts, the banner generator URL and the
 * news images CDN URL are ValueProviders, read with get() on demand and able to tell listeners
 * when they change. All other URLs are plain Strings with no change listeners.
 */
package eu.ralravik.core.config

interface NetworkUrls {
    val imagesUrlPart: ValueProvider<String>
    val platformUrlPart: ValueProvider<String>
    val projectUrlPart: ValueProvider<String>
    val sharedProjectUrlPart: ValueProvider<String>
    val shareDomain: ValueProvider<String>
    val sharedDataUrl: String
    val platformDataUrl: String
    val projectDataUrl: String
    val imageUrl: String
    val lsidServiceUrl: String
    val lsnpServiceUrl: String
    val dataServiceUrl: String
    val bannerGeneratorUrl: ValueProvider<String>
    val faqUrl: String
    val faqNotificationsUrl: String
    val contactUrl: String
    val termsAndConditionsUrl: String
    val privacyPolicyUrl: String
    val affiliateUrl: String
    val personalDataUrl: String
    val newsImagesCdnUrl: ValueProvider<String>
    val bookmakerImageUrl: String
    val promoIdentityUrl: String
    val searchServiceUrl: String
    val applinksDomain: String
    val fallbackDataUrlConfigFeed: String
}
