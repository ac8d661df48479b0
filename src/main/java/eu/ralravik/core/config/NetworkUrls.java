/*
 * Lists the addresses the app works with. URL parts, the share domain, the banner generator and
 * the news image CDN come as ValueProvider values. The data, service, help and legal page URLs are
 * plain Strings.
 */
package eu.ralravik.core.config;

public interface NetworkUrls {
    ValueProvider<String> getImagesUrlPart();
    ValueProvider<String> getPlatformUrlPart();
    ValueProvider<String> getProjectUrlPart();
    ValueProvider<String> getSharedProjectUrlPart();

    ValueProvider<String> getShareDomain();

    /**
     * These return whole URLs as Strings, while the UrlPart getters above return providers.
     */
    String getSharedDataUrl();
    String getPlatformDataUrl();
    String getProjectDataUrl();
    String getImageUrl();
    String getLsidServiceUrl();
    String getLsnpServiceUrl();
    String getDataServiceUrl();
    ValueProvider<String> getBannerGeneratorUrl();
    String getFaqUrl();
    String getFaqNotificationsUrl();
    String getContactUrl();
    String getTermsAndConditionsUrl();
    String getPrivacyPolicyUrl();
    String getAffiliateUrl();
    String getPersonalDataUrl();
    ValueProvider<String> getNewsImagesCdnUrl();
    String getBookmakerImageUrl();
    String getPromoIdentityUrl();
    String getSearchServiceUrl();
    String getApplinksDomain();
    String getFallbackDataUrlConfigFeed();
}
