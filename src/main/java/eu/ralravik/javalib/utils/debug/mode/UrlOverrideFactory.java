package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;

/**
 * Interface for factory for UrlOverride.
 * It also has operation with UrlOverride arguments. I.e. developerHost and domainOverride.
 */
public interface UrlOverrideFactory {

    /**
     * Make UrlOverride by type
     * @param type of UrlOverrideType we want to create
     * @return urlOverride of UrlOverrideType
     */
    UrlOverride make(UrlOverrideType type);

    /**
     * Get current developerHost setting
     * @return Current developer host setting
     */
    String getDeveloperHost();

    /**
     * Get current domainOverride setting
     * @return Current domain override setting
     */
    String getDomainOverride();

    /**
     * Get current lsid domainOverride setting
     * @return Current lsid domain override setting
     */
    String getLsidDomainOverride();

    /**
     * Set current developer host
     * @param developerHost nullable string for developer host
     */
    void setDeveloperHost(String developerHost);

    /**
     * Set current domain override
     * @param domainOverride nullable string for domain override
     */
    void setDomainOverride(String domainOverride);

    /**
     * Set current lsid domain override
     * @param lsidDomainOverride nullable string for lsid domain override
     */
    void setLsidDomainOverride(String lsidDomainOverride);
}
